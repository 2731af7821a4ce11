/*
 * Adapts a FAN rewarded video ad to AdAdapter2. Each loadAd call builds a new RewardedVideoAd,
 * destroys the previous one and attaches a listener that translates FAN events. Load results and
 * clicks go to eventListener, while completion and close go to callback. show plays the ad only
 * when isLoaded holds, and a close with autoReload set starts the next load.
 */
package ads.adapters;

import android.app.Activity;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

import java.util.Objects;

import adbase.AdAdapter2;
import adevents.AdEventListener;
import app.util.AdNetwork;
import app.util.AdUnit;
import rewards.AdCallback;
import rewards.Reward;

public class FanRewardedAd extends AdAdapter2 {
    public RewardedVideoAd fanRewardedVideo;

    public FanRewardedAd(Context context) {
        super(context);
    }

    @Override
    public boolean isLoaded() {
        RewardedVideoAd rewardedVideoAd = fanRewardedVideo;
        // Three conditions must all hold: an ad object exists, FAN reports it loaded, and it has
        // not been invalidated.
        return rewardedVideoAd != null &&  rewardedVideoAd.isAdLoaded() && !fanRewardedVideo.isAdInvalidated();
    }

    @Override
    public void show(Activity activity, AdCallback adCallback) {
        callback = adCallback;
        // When isLoaded is false, the caller gets onShowFailed instead of a display attempt.
        if (isLoaded()) {
            fanRewardedVideo.show();
        } else {
            AdCallback adCallback2 = adCallback;
            if (adCallback2 != null) {
                adCallback2.onShowFailed();
            }
        }
    }

    @Override
    public void destroy() {
        eventListener = null;
        callback = null;
        if (fanRewardedVideo != null) {
            fanRewardedVideo.destroy();
        }
    }

    @Override
    public void loadAd() {
        AdUnit adUnit = this.adUnit;
        if (adUnit.network != AdNetwork.FAN) {
            throw new IllegalArgumentException("FANRewardedAd need FAN Rewarded Ad unit!!!");
        }
        RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(context, adUnit.id);
        // Each load replaces the held ad with a fresh object; the old one is destroyed first.
        if (fanRewardedVideo != null) {
            fanRewardedVideo.destroy();
        }
        // The new object is held before its load finishes, so isLoaded relies on isAdLoaded rather
        // than on the field being non-null.
        fanRewardedVideo = rewardedVideoAd;
        RewardedVideoAdListener adListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                adError.getErrorCode();
                adError.getErrorMessage();
                AdEventListener adEventListener = eventListener;
                if (adEventListener != null) {
                    adEventListener.onAdFailed();
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                AdEventListener adEventListener = eventListener;
                if (adEventListener != null) {
                    adEventListener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                AdEventListener adEventListener = eventListener;
                if (adEventListener != null) {
                    adEventListener.onAdClicked();
                }
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                AdCallback adCallback = callback;
                if (adCallback != null) {
                    Objects.requireNonNull(adCallback);
                }
            }

            @Override
            public void onRewardedVideoCompleted() {
                AdCallback adCallback = callback;
                if (adCallback != null) {
                    // FAN's completion event carries no type or amount, so every completed video
                    // yields the same Reward("fan", 1.0F).
                    adCallback.onRewarded(new Reward("fan", 1.0F));
                }
            }

            @Override
            public void onRewardedVideoClosed() {
                AdCallback adCallback = callback;
                if (adCallback != null) {
                    adCallback.onAdClosed();
                }
                // The reload builds a fresh RewardedVideoAd and destroys the one that just closed.
                if (autoReload) {
                    loadAd();
                }
            }
        };
        // The load config is built from the same ad object, so the listener is bound to this
        // instance only.
        rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(adListener).build());
    }

}
