// Stand-in for a gms-ads internal (obfuscated y8.fb0): a provider of a01.
package y8;

public class fb0 implements um1 {
    public a01 b() {
        return new a01();
    }

    @Override
    public Object a() {
        return b();
    }
}
