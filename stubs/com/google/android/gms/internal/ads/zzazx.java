// Stand-in for Google Mobile Ads' ad size (obfuscated name).
package com.google.android.gms.internal.ads;

public final class zzazx {
    public static zzazx c() {
        return new zzazx();
    }
}
