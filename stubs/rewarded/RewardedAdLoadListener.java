// Stand-in for the ad SDK's rewarded load listener.
package rewarded;

import mobileads.LoadFailure;

public interface RewardedAdLoadListener {
    void onFailed(LoadFailure error);

    void onLoaded(Object ad);
}
