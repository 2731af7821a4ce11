// Stand-in for a gms-ads internal (obfuscated y8.ez0): a provider of cz0.
package y8;

public class ez0 implements um1 {
    @Override
    public cz0<a90, e90> a() {
        return new cz0<>();
    }
}
