// Stand-in for a gms-ads internal (obfuscated y8.vq0).
package y8;

public class vq0 {
}
