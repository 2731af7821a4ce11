// Stand-in for the ad library's native-ad manager: every load reports no ad.
package nativeloading;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adevents.AdEventListener;
import adunits.AdUnit;
import nativelisteners.NativeAdListener;

public final class NativeAdManager {
    public final Context context;
    public final Requester requester = new Requester();
    public List<AdUnit> units = Collections.emptyList();
    public AdEventListener eventListener;
    public NativeAdListener adListener;

    public NativeAdManager(Context context) {
        this.context = context;
    }

    public void release() {
    }

    public final class Requester {
        public void load() {
            if (eventListener != null) {
                eventListener.onAdFailed();
            }
        }
    }
}
