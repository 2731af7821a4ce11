// Stand-in for a gms-ads internal (obfuscated y8.cz0).
package y8;

public class cz0<A, B> {
}
