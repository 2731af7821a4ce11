// Stand-in for the ad library's rewarded-ad adapter base.
package adbase;

import android.app.Activity;
import android.content.Context;

import adevents.AdEventListener;
import app.util.AdUnit;
import rewards.AdCallback;

public abstract class AdAdapter2 {
    public final Context context;
    public AdUnit adUnit;
    public boolean autoReload;
    public AdEventListener eventListener;
    public AdCallback callback;

    public AdAdapter2(Context context) {
        this.context = context;
    }

    public abstract boolean isLoaded();

    public abstract void show(Activity activity, AdCallback adCallback);

    public abstract void destroy();

    public abstract void loadAd();
}
