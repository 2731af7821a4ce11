// Stand-in for Google Mobile Ads' ad size (obfuscated name): the factory the ads call and the fields RingtoneTarget.fromSettings reads.
package com.google.android.gms.internal.ads;

public final class zzazx {
    public boolean v;
    public boolean A;
    public boolean z;
    public int x;
    public int u;

    public static zzazx c() {
        return new zzazx();
    }
}
