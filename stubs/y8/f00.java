// Stand-in for a gms-ads internal (obfuscated y8.f00).
package y8;

public class f00 {
}
