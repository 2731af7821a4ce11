// Stand-in for the ad SDK's full-screen content callback.
package mobileads;

public interface ContentCallback {
    void onDismissed();

    void onFailedToShow(AdFailure failure);

    void onShown();
}
