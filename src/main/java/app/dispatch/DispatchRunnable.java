/*
 * One Runnable type carries a target object and a kind code that is fixed by the constructor
 * overload used. run casts the target back according to kind and performs one action: it hides a
 * progress bar, starts an interstitial load for a player, calls a method on an ExoPlayer or web
 * view target, updates a LockedState with false, or reports expiry of a MoPubInline ad. Each
 * constructor pairs one target type with one kind, so every cast in run matches its target.
 */
package app.dispatch;

import app.ads.RemoteConfigInit;

import android.app.Activity;

import androidx.core.widget.ContentLoadingProgressBar;

import adloaders.InterstitialAdLoader;

import playerads.PlayerInterstitialManager;

import com.google.android.exoplayer2.drm.d_2;
import com.mopub.common.logging.MoPubLog;
import com.mopub.mobileads.AdLifecycleListener;
import com.mopub.mobileads.BaseAd;
import com.mopub.mobileads.BaseWebView;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInline;

import java.lang.ref.WeakReference;
import java.util.Objects;

import adunit.BitmapUtils;

import sync.LockedState;

/**
 * Runs the action chosen by the constructor that was used.
 */
public final class DispatchRunnable implements Runnable {

	/**
	 * Codes run from 0 to 7; 5 is LockedState, 6 is BaseWebView, and 7 is MoPubInline, which is
	 * handled by the default branch.
	 */
	public final int kind;
	public final Object target;

	public DispatchRunnable(ContentLoadingProgressBar target) {
		this.kind = 0;
		this.target = target;
	}

	public DispatchRunnable(PlayerInterstitialManager target) {
		this.kind = 1;
		this.target = target;
	}

	public DispatchRunnable(com.google.android.exoplayer2.drm.b_2.e_2 target) {
		this.kind = 2;
		this.target = target;
	}

	public DispatchRunnable(com.google.android.exoplayer2.ui.b_2 target) {
		this.kind = 3;
		this.target = target;
	}

	public DispatchRunnable(com.google.android.exoplayer2.ui.c_2 target) {
		this.kind = 4;
		this.target = target;
	}

	public DispatchRunnable(BaseWebView target) {
		this.kind = 6;
		this.target = target;
	}

	public DispatchRunnable(MoPubInline target) {
		this.kind = 7;
		this.target = target;
	}

	/**
	 * LockedState gets 5 even though its constructor is declared last; the switch keys on the
	 * number, not on declaration order.
	 */
	public DispatchRunnable(LockedState target) {
		this.kind = 5;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				((ContentLoadingProgressBar) target).hide();
				break;
			case 1:
				PlayerInterstitialManager manager = (PlayerInterstitialManager) target;
				WeakReference<Activity> weakReference = manager.activityRef;
				// If there is no reference or the activity has been collected, nothing is loaded
				// and manager.interstitialAd keeps its old value.
				Activity activity = weakReference == null ? null : weakReference.get();
				if (activity != null) {
					InterstitialAdLoader adLoader = new InterstitialAdLoader(activity);
					// The unit comes from a remote config value parsed by BitmapUtils, and the
					// loader receives it before load is called.
					adLoader.adUnit = BitmapUtils.parseAdUnit(RemoteConfigInit.getConfigValue("tikdown_interstitial_video_player_ad_unit"));
					adLoader.loader.load();
					manager.interstitialAd = adLoader;
				}
				break;
			case 2:
				com.google.android.exoplayer2.drm.b_2.e_2 ee = (com.google.android.exoplayer2.drm.b_2.e_2)target;
				// The block runs only while u is false and sets it to true at the end, so running
				// this task again has no effect.
				if (!ee.u) {
					d_2 d = ee.t;
					if (d != null) {
						d.b(ee.s);
					}
					ee.this$0.n.remove(ee);
					ee.u = true;
				}
				break;
			case 3:
				((com.google.android.exoplayer2.ui.b_2) target).g(false);
				break;
			case 4:
				((com.google.android.exoplayer2.ui.c_2) target).l();
				break;
			case 5:
				((LockedState) target).update(false);
				break;
			case 6:
				BaseWebView.a((BaseWebView) target);
				break;
			// Only kind 7 reaches this branch, because the constructors set no other value.
			default:
				BaseAd forwardRunnable = (MoPubInline) target;
				Objects.requireNonNull(forwardRunnable);
				// The expiry is logged first; the interaction listener, if one is set, then gets
				// onAdFailed with MoPubErrorCode.EXPIRED.
				MoPubLog.log(MoPubLog.AdapterLogEvent.EXPIRED, MoPubInline.ADAPTER_NAME, "time in seconds");
				AdLifecycleListener.InteractionListener interactionListener = forwardRunnable.c;
				if (interactionListener != null) {
					interactionListener.onAdFailed(MoPubErrorCode.EXPIRED);
				}
				break;
		}
	}
}
