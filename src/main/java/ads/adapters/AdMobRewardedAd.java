/*
 * Wraps a rewarded ad from the mobileads/adsinternal layer behind the AdAdapter2 contract. loadAd
 * builds a request for the configured AdMob unit and, on success, keeps the loaded ad in
 * rewardedAd; isLoaded reports whether one is held, and show attaches content and reward callbacks
 * before displaying it. Load outcomes go to the inherited eventListener, while show outcomes and
 * rewards go to the inherited callback. destroy clears both listeners, so later SDK events are
 * dropped. When autoReload is set, dismissing the ad starts the next load.
 */
package ads.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import adlogging.AdLog;

import java.util.Objects;

import mobileads.AdFailure;
import mobileads.ContentCallback;
import mobileads.LoadFailure;
import mobileads.RewardListener;

import adsinternal.AdRequestData;
import adsinternal.LoadCallbackBridge;
import adsinternal.RequestBuilder;
import adsinternal.RequestMapper;
import adsinternal.RewardedLoader;
import adsinternal.RewardedService;

import adbase.AdAdapter2;
import adevents.AdEventListener;
import app.util.AdNetwork;
import rewarded.LoadedRewardedAd;
import rewarded.RewardedAdLoadListener;
import rewards.AdCallback;
import rewards.Reward;

public class AdMobRewardedAd extends AdAdapter2 {
    /**
     * Null until a load succeeds; set back to null when a load fails or the ad is shown, so
     * isLoaded turns false once the ad has been displayed.
     */
    public LoadedRewardedAd rewardedAd;

    public AdMobRewardedAd(Context context) {
        super(context);
    }

    @Override
    public boolean isLoaded() {
        return rewardedAd != null;
    }

    @Override
    public void show(Activity activity, AdCallback adCallback) {
        // Stored in the field rather than captured, so the anonymous callbacks below read whatever
        // callback is current, including null after destroy.
        callback = adCallback;
        LoadedRewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {

            rewardedAd.setContentCallback(new ContentCallback() {
                @Override
                public void onDismissed() {
                    AdCallback adCallback2 = callback;
                    if (adCallback2 != null) {
                        adCallback2.onAdClosed();
                    }
                    AdMobRewardedAd adRewardedAd = AdMobRewardedAd.this;
                    if (adRewardedAd.autoReload) {
                        adRewardedAd.loadAd();
                    }
                }

                @Override
                public void onFailedToShow(AdFailure adFailure) {
                    adFailure.toString();
                    AdCallback adCallback2 = callback;
                    if (adCallback2 != null) {
                        adCallback2.onShowFailed();
                    }
                }

                @Override
                public void onShown() {
                    // Dropping the reference on display means a second show call before the next
                    // load takes the else branch and reports onShowFailed.
                    AdMobRewardedAd.this.rewardedAd = null;
                    AdCallback adCallback2 = callback;
                    if (adCallback2 != null) {
                        Objects.requireNonNull(adCallback2);
                    }
                }
            });
            // Each reward is passed on as a Reward built from the SDK's type and amount, for
            // example ("coins", 10) becomes new Reward("coins", 10).
            this.rewardedAd.show(activity, new RewardListener() {
                @Override
                public void onUserEarnedReward(String type, int amount) {
                    AdCallback adCallback2 = callback;
                    if (adCallback2 != null) {
                        adCallback2.onRewarded(new Reward(type, amount));
                    }
                }
            });
        } else {
            AdCallback adCallback3 = adCallback;
            if (adCallback3 != null) {
                adCallback3.onShowFailed();
            }
        }
    }

    @Override
    public void destroy() {
        this.eventListener = null;
        this.callback = null;
    }

    @Override
    public void loadAd() {
        // The unit is checked before any request is built; a unit for any other network throws
        // instead of loading.
        if (adUnit.network != AdNetwork.AD_MOB) {
            throw new IllegalArgumentException("AdMobRewardedAd need AdMob Rewarded Ad unit!!!");
        }
        RequestBuilder request = new RequestBuilder();
        request.testDeviceIds.add("YOUR_TEST_DEVICE_ID");
        AdRequestData adRequest = new AdRequestData(request);
        Context context = this.context;
        String unitId = adUnit.id;
        RewardedAdLoadListener adLoadCallback2 = new RewardedAdLoadListener() {
            @Override
            public void onFailed(@NonNull LoadFailure adError) {
                AdMobRewardedAd.this.rewardedAd = null;
                AdEventListener adEventListener = AdMobRewardedAd.this.eventListener;
                if (adEventListener != null) {
                    adEventListener.onAdFailed();
                }
            }

            @Override
            public void onLoaded(@NonNull Object ad) {
                // The cast assumes the loader delivers a LoadedRewardedAd; any other object throws
                // ClassCastException here, before the field changes.
                LoadedRewardedAd ad2 = (LoadedRewardedAd) ad;
                AdMobRewardedAd.this.rewardedAd = ad2;
                AdEventListener adEventListener = AdMobRewardedAd.this.eventListener;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }
        };
        com.google.android.gms.common.internal.c_2.h(context, "Context cannot be null.");
        com.google.android.gms.common.internal.c_2.h(unitId, "AdUnitId cannot be null.");
        com.google.android.gms.common.internal.c_2.h(adLoadCallback2, "LoadCallback cannot be null.");
        RewardedLoader loader = new RewardedLoader(context, unitId);
        try {
            if (false) {
                throw new RemoteException();
            }
            // If the loader holds no service, no request is sent and this call reports neither
            // onAdLoaded nor onAdFailed.
            RewardedService service = loader.service;
            if (service != null) {
                // The request is mapped against the loader's context, and the bridge passes both
                // the listener and the loader to the service.
                service.load(RequestMapper.INSTANCE.map(loader.context, adRequest), new LoadCallbackBridge(adLoadCallback2, loader));
            }
        } catch (RemoteException e) {
            // A RemoteException is logged and reported to eventListener as a failed load, the same
            // as an SDK load failure.
            AdLog.error("#007 Could not call remote method.", e);
            AdEventListener adEventListener = this.eventListener;
            if (adEventListener != null) {
                adEventListener.onAdFailed();
            }
        }
    }
}
