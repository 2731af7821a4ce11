// Stand-in for gms-ads' shared holder (obfuscated a8.p_2): its one instance and a value it holds.
package a8;

public final class p_2 {
    public static final p_2 B = new p_2();
    public final Object x = new Object();
}
