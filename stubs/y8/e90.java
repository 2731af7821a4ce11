// Stand-in for a gms-ads internal (obfuscated y8.e90).
package y8;

public class e90 {
}
