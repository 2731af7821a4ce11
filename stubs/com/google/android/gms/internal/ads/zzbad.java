// Stand-in for Google Mobile Ads' request flags (obfuscated name).
package com.google.android.gms.internal.ads;

public final class zzbad {
    public final int flags;

    public zzbad(int flags) {
        this.flags = flags;
    }
}
