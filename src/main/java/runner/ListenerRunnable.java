package runner;

import android.annotation.SuppressLint;
import android.webkit.WebView;

import app.webscript.JsBridgeResolver;
import app.webscript.ScriptPageClient;

/**
 * Opens the resolver's page in a hidden WebView on the main thread. Once the page has loaded,
 * ScriptPageClient runs the config's script for the video link, and the script answers through
 * the resolver's success and error, bound under the config's app name.
 */
public final class ListenerRunnable implements Runnable {
    public final JsBridgeResolver resolver;
    public final String videoUrl;

    public ListenerRunnable(JsBridgeResolver resolver, String videoUrl) {
        this.resolver = resolver;
        this.videoUrl = videoUrl;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void run() {
        WebView view = new WebView(resolver.context);
        view.getSettings().setJavaScriptEnabled(true);
        view.addJavascriptInterface(resolver, resolver.config.appName);
        view.setWebViewClient(new ScriptPageClient(resolver, videoUrl));
        view.loadUrl(resolver.config.baseUrl);
    }
}
