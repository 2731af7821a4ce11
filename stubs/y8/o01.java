// Stand-in for a gms-ads internal (obfuscated y8.o01).
package y8;

public class o01<T> {
}
