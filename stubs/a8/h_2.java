// Stand-in for a gms-ads internal (obfuscated a8.h_2): a pair of values.
package a8;

public class h_2 {
    public final Object first;
    public final Object second;

    public h_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
