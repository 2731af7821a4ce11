// Stand-in for a gms-ads internal (obfuscated y8.lz0).
package y8;

public class lz0 {
}
