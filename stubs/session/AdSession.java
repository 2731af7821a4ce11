// Stand-in for the ad library's full-screen-ad flag.
package session;

public final class AdSession {
    public static boolean isShowingFullScreenAd;

    private AdSession() {
    }
}
