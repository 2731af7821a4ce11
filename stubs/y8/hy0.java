// Stand-in for a gms-ads internal (obfuscated y8.hy0).
package y8;

public class hy0 {
}
