// Stand-in for the ad SDK's rewarded loader: no ad service, so it has none to load from.
package adsinternal;

import android.content.Context;

public final class RewardedLoader {
    public final Context context;
    public final String adUnitId;
    public final RewardedService service = null;

    public RewardedLoader(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }
}
