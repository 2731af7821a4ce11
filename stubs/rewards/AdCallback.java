// Stand-in for the ad library's rewarded-ad callback.
package rewards;

public interface AdCallback {
    void onAdClosed();

    void onShowFailed();

    void onRewarded(Reward reward);
}
