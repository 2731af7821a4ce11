// Stand-in for a gms-ads internal (obfuscated y8.bb1).
package y8;

public class bb1 {
}
