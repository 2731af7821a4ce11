// Stand-in for a gms-ads internal (obfuscated y8.uz0).
package y8;

public class uz0 {
}
