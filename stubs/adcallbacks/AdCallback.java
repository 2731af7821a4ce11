// Stand-in for the ad library's loaded-ad callback.
package adcallbacks;

public interface AdCallback {
    void onAdReady(Object ad);
}
