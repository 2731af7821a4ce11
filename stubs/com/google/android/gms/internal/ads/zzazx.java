// Stand-in for Google Mobile Ads' ad size (obfuscated name): the factory the ads call, the fields RingtoneTarget.fromSettings
// reads, and the size-list constructor and width/height (w, t) that ViewUtils' ad-size conversions use.
package com.google.android.gms.internal.ads;

public final class zzazx {
    public boolean v;
    public boolean A;
    public boolean z;
    public int x;
    public int u;
    public int w;
    public int t;

    public zzazx() {
    }

    public zzazx(android.content.Context context, v7.f_2[] sizes) {
        if (sizes.length > 0) {
            this.w = sizes[0].width;
            this.t = sizes[0].height;
        }
    }

    public static zzazx c() {
        return new zzazx();
    }
}
