// Stand-in for the house-ad load: no house ad is served, so it reports no ad.
package houseads;

public final class LoadTask implements Runnable {
    public final HouseInterstitial ad;

    public LoadTask(HouseInterstitial ad) {
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ad.listener != null) {
            ad.listener.onFailed();
        }
    }
}
