// Stand-in for a gms-ads internal (obfuscated y8.v50).
package y8;

public class v50 {
}
