// Stand-in for the ad SDK's load-callback bridge.
package adsinternal;

import rewarded.RewardedAdLoadListener;

public final class LoadCallbackBridge {
    public final RewardedAdLoadListener listener;
    public final RewardedLoader loader;

    public LoadCallbackBridge(RewardedAdLoadListener listener, RewardedLoader loader) {
        this.listener = listener;
        this.loader = loader;
    }
}
