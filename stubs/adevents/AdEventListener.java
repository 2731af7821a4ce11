// Stand-in for the ad library's ad-event listener: each event does nothing unless overridden.
package adevents;

public class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailed() {
    }

    public void onAdClicked() {
    }
}
