// Stand-in for the house-ad interstitial listener: each event does nothing unless overridden.
package listeners;

public abstract class InterstitialListener {
    public final int kind;

    public InterstitialListener(int kind) {
        this.kind = kind;
    }

    public void onLoaded() {
    }

    public void onFailed() {
    }

    public void onShown() {
    }

    public void onClosed() {
    }
}
