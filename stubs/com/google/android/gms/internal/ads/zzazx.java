// Stand-in for the Google Mobile Ads ad-size parcel (an ad service, not served): the fields RingtoneTarget.fromSettings reads.
package com.google.android.gms.internal.ads;

public class zzazx {
    public boolean v;
    public boolean A;
    public boolean z;
    public int x;
    public int u;
}
