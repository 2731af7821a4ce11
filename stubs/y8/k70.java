// Stand-in for a gms-ads internal (obfuscated y8.k70).
package y8;

public class k70 {
}
