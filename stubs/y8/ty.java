// Stand-in for a gms-ads internal (obfuscated y8.ty).
package y8;

public class ty {
}
