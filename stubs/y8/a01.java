// Stand-in for a gms-ads internal (obfuscated y8.a01).
package y8;

public class a01 {
}
