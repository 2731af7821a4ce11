// Stand-in for a gms-ads internal (obfuscated y8.cb0): a provider of uz0.
package y8;

public class cb0 implements um1 {
    public uz0 b() {
        return new uz0();
    }

    @Override
    public Object a() {
        return b();
    }
}
