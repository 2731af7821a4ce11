// Stand-in for a gms-ads internal (obfuscated y8.j90).
package y8;

public class j90 {
}
