// Stand-in for the house-ad interstitial base.
package adcore;

import listeners.InterstitialListener;

public class BaseInterstitial {
    public boolean loaded;
    public InterstitialListener listener;
}
