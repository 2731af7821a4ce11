// Stand-in for a gms-ads internal (obfuscated y8.d01).
package y8;

public class d01 {
}
