// Stand-in for the ad SDK's reward listener.
package mobileads;

public interface RewardListener {
}
