// Stand-in for a gms-ads internal (obfuscated y8.g90).
package y8;

public class g90 {
}
