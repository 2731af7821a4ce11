/*
 * Loads a native ad for one unit by handing the work to a NativeAdManager created on each load,
 * and passes the results out through the base receivers. loadAd wires the manager's unit list and
 * listeners before starting its requester. destroy detaches those listeners and releases the
 * manager.
 */
package ads;

import android.content.Context;

import java.util.Collections;
import java.util.Objects;

import nativead.NativeAdHolder;
import nativelisteners.NativeAdListener;
import nativelisteners.NativeAdResponse;
import nativeloading.NativeAdManager;

public class NativeAdLoader extends BaseAdLoader {

    public NativeAdManager loader;

    public NativeAdLoader(Context context) { super(context); }

    @Override
    public void destroy() {
        // adUnit must be non-null here, since its name is read before anything is cleared.
        Objects.toString(adUnit.name);
        loadListener = null;
        adCallback = null;

        NativeAdManager loader = this.loader;
        if (loader != null) {
            // The manager's listeners are cleared before release, so teardown cannot reach this
            // loader's receivers.
            loader.eventListener = null;
            loader.adListener = null;
            loader.release();
        }
    }

    @Override
    public void loadAd() {
        this.loader = new NativeAdManager(context);

        this.loader.units = Collections.singletonList(adUnit);
        // loadListener is handed straight to the manager, so its load events come from there
        // rather than from this class.
        this.loader.eventListener = loadListener;
        this.loader.adListener = new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAdResponse response) {
                Objects.toString(adUnit.name);
                String adUnitId = adUnit.id;
                if (adCallback != null) {
                    adCallback.onAdReady(new NativeAdHolder(response));
                }
            }
        };
        loader.requester.load();

    }
}
