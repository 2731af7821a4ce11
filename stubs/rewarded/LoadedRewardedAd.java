// Stand-in for the ad SDK's loaded rewarded ad; none is ever loaded.
package rewarded;

import android.app.Activity;

import mobileads.ContentCallback;
import mobileads.RewardListener;

public interface LoadedRewardedAd {
    void setContentCallback(ContentCallback callback);

    void show(Activity activity, RewardListener listener);
}
