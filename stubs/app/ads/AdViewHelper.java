// Stand-in for the ad library's view helper: no ad is loaded or shown, and the size helper converts dp to pixels.
package app.ads;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class AdViewHelper {
    private AdViewHelper() {
    }

    public static void initAds(Context context, List<Class<?>> activities) {
    }

    public static void showEmptyAd(View container, String adUnitId) {
    }

    public static void showShareAd(View container, String adUnitId) {
    }

    public static void addLifecycleObserver(Object adapter, LifecycleOwner owner) {
    }

    public static void attachLifecycle(Object adapter, LifecycleOwner owner) {
    }

    public static void attachToLifecycle(Object adapter, LifecycleOwner owner) {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
