// Stand-in for a gms-ads internal (obfuscated y8.pm1): a provider.
package y8;

public interface pm1 {
    Object a();
}
