// Stand-in for the ad SDK's reward listener.
package mobileads;

public interface RewardListener {
    void onUserEarnedReward(String type, int amount);
}
