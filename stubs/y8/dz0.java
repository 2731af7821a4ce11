// Stand-in for a gms-ads internal (obfuscated y8.dz0): a provider of cz0.
package y8;

public class dz0 implements um1 {
    @Override
    public cz0<g90, j90> a() {
        return new cz0<>();
    }
}
