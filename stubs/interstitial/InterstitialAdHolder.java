// Stand-in for the ad library's interstitial holder.
package interstitial;

public final class InterstitialAdHolder {
    public final x7.a_2 ad;

    public InterstitialAdHolder(x7.a_2 ad) {
        this.ad = ad;
    }
}
