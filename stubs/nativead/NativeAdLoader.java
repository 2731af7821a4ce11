// Stand-in for the ad library's native-ad loader: it finds no ad, so its listener is never called.
package nativead;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import app.ads.ClickHandler;

public final class NativeAdLoader {
    public final Context context;
    public final Loader adLoader = new Loader();
    public List<String> adUnitIds = Collections.emptyList();
    public LoadListener loadListener;
    public ClickHandler clickListener;

    public NativeAdLoader(Context context) {
        this.context = context;
    }

    /** Told when a native ad has loaded, to bind it into a view. */
    public interface LoadListener {
        void bindNativeSplash(NativeAdRequest request);
    }

    public static final class Loader {
        /** Finds no ad. */
        public void load() {
        }
    }
}
