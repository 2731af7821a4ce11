// Stand-in for the house-ad interstitial; none is ever loaded.
package houseads;

import android.app.Activity;
import android.content.Context;

import adcore.BaseInterstitial;

public final class HouseInterstitial extends BaseInterstitial {
    public final Context context;
    public int loadTimeout;

    public HouseInterstitial(Context context) {
        this.context = context;
    }

    public void show(Activity activity) {
    }
}
