// Stand-in for the ad library's loader contract.
package adcontract;

import adevents.AdEventListener;

public interface AdLoader {
    void setLoadListener(AdEventListener listener);

    void loadAd();

    void destroy();
}
