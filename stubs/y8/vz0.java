// Stand-in for a Google Mobile Ads size spec (obfuscated y8.vz0), an ad service: width, height, fluid.
package y8;

public final class vz0 {
    public final int a;
    public final int b;
    public final boolean c;

    public vz0(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
