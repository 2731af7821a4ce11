// Stand-in for a gms-ads internal (obfuscated y8.k00).
package y8;

public class k00 {
}
