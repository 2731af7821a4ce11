// Stand-in for Google Mobile Ads' interstitial builder (obfuscated name): no ad service, so it builds none.
package y8;

import android.content.Context;

import com.google.android.gms.internal.ads.zzazx;

public final class hh_2 {
    public hh_2(kh_2 factory, Context context, zzazx size, String adUnitId, gt adapterCreator, int kind) {
    }

    public Object d(Context context, boolean remote) {
        return null;
    }
}
