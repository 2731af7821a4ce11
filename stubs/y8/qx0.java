// Stand-in for a gms-ads internal (obfuscated y8.qx0): an Integer provider.
package y8;

public class qx0 implements um1 {
    public final Integer value;

    public qx0(Integer value) {
        this.value = value;
    }

    @Override
    public Integer a() {
        return value;
    }
}
