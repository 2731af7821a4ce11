// Stand-in for a gms-ads internal (obfuscated y8.wm0).
package y8;

public class wm0 {
}
