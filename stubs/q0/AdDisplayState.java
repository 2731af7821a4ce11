// Stand-in for the ad library's full-screen-ad flag.
package q0;

public final class AdDisplayState {
    public static boolean isShowingFullScreenAd;

    private AdDisplayState() {
    }
}
