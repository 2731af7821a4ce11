// Stand-in for a gms-ads internal (obfuscated y8.um1): a provider.
package y8;

public interface um1 extends pm1 {
}
