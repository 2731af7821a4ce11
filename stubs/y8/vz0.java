// Stand-in for a Google Mobile Ads size spec (obfuscated y8.vz0), an ad service: width, height, fluid.
package y8;

public final class vz0 {
    public final int a;
    public final int b;
    public final boolean c;

    public vz0(int width, int height, boolean fluid) {
        this.a = width;
        this.b = height;
        this.c = fluid;
    }
}
