// Stand-in for Google Mobile Ads' ad size (obfuscated v7.f_2), an ad service: a width and a height.
package v7;

public final class f_2 {
    // The size that fills its container; toAdSizeSpec writes it as width -3.
    public static final f_2 o_3 = new f_2(-3, 0);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
