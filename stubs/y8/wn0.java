// Stand-in for a gms-ads internal (obfuscated y8.wn0).
package y8;

public class wn0 {
}
