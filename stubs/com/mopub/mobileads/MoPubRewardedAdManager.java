// Stand-in for MoPub's rewarded ad manager (a discontinued ad service): it holds no ad.
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MoPubRewardedAdManager {
    public static MoPubRewardedAdManager l = new MoPubRewardedAdManager();

    public final RewardedAdData d = new RewardedAdData();
    public MoPubRewardedAdListener e_4;

    public static final class RewardedAdData {
        public final Map<AdAdapter, MoPubReward> f = new HashMap<>();

        public Set<String> b(AdAdapter adapter) {
            return Collections.emptySet();
        }
    }
}
