// Stand-in for a gms-ads internal (obfuscated y8.k01).
package y8;

public class k01 {
}
