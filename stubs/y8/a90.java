// Stand-in for a gms-ads internal (obfuscated y8.a90).
package y8;

public class a90 {
}
