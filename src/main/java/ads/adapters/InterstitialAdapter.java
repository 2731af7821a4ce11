/*
 * Serves a HouseInterstitial through AdAdapter2 and reports every close as a reward. loadAd
 * detaches and drops any previous ad, then creates a new one with loadTimeout 10 and a listener
 * that forwards load results to eventListener. It marks the ad not loaded and hands a LoadTask for
 * it to BackgroundExecutor. show swaps in a second listener for display events, which reports to
 * the callback passed to show.
 */
package ads.adapters;

import android.app.Activity;
import android.content.Context;

import java.util.Objects;

import adcore.BaseInterstitial;
import executors.BackgroundExecutor;
import houseads.HouseInterstitial;
import houseads.LoadTask;
import listeners.InterstitialListener;

import adbase.AdAdapter2;
import adevents.AdEventListener;
import app.util.AdNetwork;
import rewards.AdCallback;
import rewards.Reward;

public class InterstitialAdapter extends AdAdapter2 {
    public HouseInterstitial interstitial;

    public InterstitialAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isLoaded() {
        BaseInterstitial ad = this.interstitial;
        return (ad != null && ad.loaded);
    }

    @Override
    public void show(Activity activity, AdCallback adCallback) {
        HouseInterstitial ad = this.interstitial;
        // Unlike the other adapters, the callback is used straight from the argument and is not
        // stored in the callback field.
        if (ad != null && ad.loaded) {
            // Replacing the listener means the load-time listener set in loadAd no longer receives
            // this ad's events.
            ad.listener = new InterstitialListener(1) {
                @Override
                public void onShown() {
                    AdCallback adCallback2 = adCallback;
                    if (adCallback2 != null) {
                        Objects.requireNonNull(adCallback2);

                    }
                }

                @Override
                public void onClosed() {
                    AdCallback adCallback2 = adCallback;
                    if (adCallback2 != null) {
                        // Each close delivers an empty Reward("", 0.0F) before onAdClosed, so
                        // callers that wait for onRewarded also proceed after an interstitial.
                        adCallback2.onRewarded(new Reward("", 0.0F));
                    }

                    AdCallback adCallback3 = adCallback;
                    if (adCallback3 != null) {
                        adCallback3.onAdClosed();
                    }
                    InterstitialAdapter adInterstitialAdapter = InterstitialAdapter.this;
                    if (adInterstitialAdapter.autoReload) {
                        adInterstitialAdapter.loadAd();
                    }
                }
            };
            ad.show(activity);
        } else if (adCallback != null) {
            adCallback.onShowFailed();
        }
    }

    @Override
    public void destroy() {
        eventListener = null;
        BaseInterstitial interstialAd = this.interstitial;
        if (interstialAd != null) {
            interstialAd.listener = null;
        }
    }

    @Override
    public void loadAd() {
        AdNetwork network = adUnit.network;
        BaseInterstitial interstialAd = interstitial;
        if (interstialAd != null) {
            // The old ad's listener is detached first, so late events from it cannot reach
            // eventListener.
            interstialAd.listener = null;
            interstitial = null;
        }
        HouseInterstitial newAd = new HouseInterstitial(context);
        interstitial = newAd;
        newAd.loadTimeout = 10;
        newAd.listener = new InterstitialListener(1) {
            @Override
            public void onLoaded() {
                AdEventListener adEventListener = InterstitialAdapter.this.eventListener;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onFailed() {
                AdEventListener adEventListener = InterstitialAdapter.this.eventListener;
                if (adEventListener != null) {
                    adEventListener.onAdFailed();
                }
            }
        };
        // isLoaded returns false for this new ad until its loaded flag is set to true again.
        newAd.loaded = false;
        // The load runs off the calling thread, so loadAd returns before any onLoaded or onFailed
        // event.
        BackgroundExecutor.execute(new LoadTask(newAd));
    }
}
