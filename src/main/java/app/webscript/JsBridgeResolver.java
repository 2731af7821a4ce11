/*
 * Resolves a video URL on a worker thread. It posts ListenerRunnable to the main thread, then
 * blocks on the shared results list until script code reports back through success() or error(),
 * or until config.timeOut elapses. After success(), resolve() reads the title, thumbnail, info and
 * first valid link from the JSON into a RawDownloadItem. The delegate gets at most one report per
 * instance, from whichever of error() or a timeout comes first, because it is cleared after use.
 */
package app.webscript;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import androidx.core.app.AndroidXXApp;

import app.ads2.AdDelegate;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import model.RawDownloadItem;

import org.json.JSONArray;
import org.json.JSONObject;

import resolver.LinkResolver;

import runner.ListenerRunnable;

import validation.UrlValidator;

public class JsBridgeResolver implements LinkResolver {
    /**
     * Keys into the JSON passed to success(). A missing title, thumbnail or info key yields an
     * empty string, but a missing links key throws, and resolve() then returns null.
     */
    public static final String titleKey = AndroidXXApp.get(3);
    public static final String thumbKey = AndroidXXApp.get(4);
    public static final String infoKey = AndroidXXApp.get(5);
    public static final String linksKey = AndroidXXApp.get(6);

    public final Context context;
    public final AppConfig config;
    /**
     * Shared by the resolving thread and the JavaScript callbacks. Clearing, adding, waiting and
     * notifying all hold its monitor, which pairs a blocked resolve() with success() or error().
     */
    public final List<String> results = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Not final: it is set to null after its first report, so later errors or timeouts are not
     * logged again.
     */
    public AdDelegate callback;

    public JsBridgeResolver(Context context, AppConfig config, AdDelegate callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    /**
     * Blocks for up to config.timeOut milliseconds while the posted runnable needs the main
     * thread, so resolve() must be called off the main thread.
     */
    @Override
    public RawDownloadItem resolve(String videoUrl) {
        // Each call waits for its own answer; an earlier call's result is dropped.
        synchronized (results) {
            results.clear();
        }
        handler.post(new ListenerRunnable(this, videoUrl));

        try {
            synchronized (results) {
                // Returns when success() or error() notifies, or when the timeout passes. error()
                // adds nothing, so the list stays empty after it.
                results.wait(this.config.timeOut);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        // An empty list after error() also reaches the else branch, but error() has already
        // cleared callback by then, so no timeout is logged.
        if (results.size() > 0) {
            // read result
            final String result = results.get(0);
            try {
                JSONObject jsonObject = new JSONObject(result);
                // title
                String title = jsonObject.optString(titleKey, "");
                String thumbnail = jsonObject.optString(thumbKey, "");
                String info = jsonObject.optString(infoKey, "");
                // first accepted url
                JSONArray urls = jsonObject.getJSONArray(linksKey);
                String bestUrl = null;
                for (int i = 0; i < urls.length(); i++) {
                    String url = urls.getString(i);
                    if (UrlValidator.isValid(url)) {
                        bestUrl = url;
                        break;
                    }
                }

                if (bestUrl != null) {
                    // The id is the current time in milliseconds, as a decimal string.
                    RawDownloadItem item = new RawDownloadItem("" + System.currentTimeMillis());
                    item.title = title;
                    item.thumbnail = thumbnail;
                    item.info = info;
                    item.url = bestUrl;
                    return item;
                }
            } catch (Exception jsonE) {
                // Malformed JSON or a missing links array ends up here, and resolve() returns null
                // without notifying the delegate.
                jsonE.printStackTrace();
            }
        } else if (callback != null) {
            callback.logTimeOut(config.name, videoUrl);
            callback = null;
        }

        // run error
        return null;
    }

    /**
     * Invoked from page script through the JavaScript bridge, on a WebView thread rather than the
     * resolving one; resolve() reads only the first added result.
     */
    @JavascriptInterface
    public void success(String result) {
        synchronized (results) {
            results.add(result);
            results.notifyAll();
        }
    }

    @JavascriptInterface
    public void error(String message) {
        if (callback != null) {
            callback.logWebError(config.name, message);
            callback = null;
        }

        synchronized (results) {
            results.notifyAll();
        }
    }
}
