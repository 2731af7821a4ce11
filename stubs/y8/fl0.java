// Stand-in for a gms-ads internal (obfuscated y8.fl0).
package y8;

public class fl0 {
}
