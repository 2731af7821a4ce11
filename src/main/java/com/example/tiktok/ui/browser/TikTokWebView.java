/*
 * Hosts web pages in a WebView set up for JavaScript, DOM storage and a fixed mobile user agent,
 * and exposes itself to page scripts under the name TikTokVideo. Page scripts call sendUrlVideo,
 * which hands the URL to the UI thread. A JsInjectingWebViewClient, given a WebViewListenerAdapter
 * around this view, is installed as the WebViewClient, and the view's pause and resume also switch
 * that client's video playback off and on. The listener stays null until setListener is called.
 */
package com.example.tiktok.ui.browser;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import java.io.IOException;

import callback.ListenerRunnable;

import app.webview.JsInjectingWebViewClient;
import app.webview.WebViewListenerAdapter;

public final class TikTokWebView extends WebView {
    public WebViewListener listener;
    public JsInjectingWebViewClient webViewClient;

    public interface WebViewListener {
        void onLinkDetected(String url);

        void onWebViewError();

        void onWebViewLoadFinish();
    }

    @JavascriptInterface
    public final void sendUrlVideo(String url) {
        post(new ListenerRunnable(url, this));
    }

    public TikTokWebView(Context context, AttributeSet attributeSet) throws IOException {
        super(context, attributeSet, 0);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 8.0.0; Pixel 2 XL Build/OPD1.170816.004) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.66 Mobile Safari/537.36");
        setWebChromeClient(new WebChromeClient());
        getSettings().setUseWideViewPort(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setLoadWithOverviewMode(true);
        addJavascriptInterface(this, "TikTokVideo");
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(true);
        // Remote inspection of page contents is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
            // Follow the system night mode: off for day, on for night, auto otherwise.
            int nightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
            WebSettingsCompat.setForceDark(getSettings(), nightMode != Configuration.UI_MODE_NIGHT_NO ? nightMode != Configuration.UI_MODE_NIGHT_YES ? WebSettingsCompat.FORCE_DARK_AUTO : WebSettingsCompat.FORCE_DARK_ON : WebSettingsCompat.FORCE_DARK_OFF);
        }
        JsInjectingWebViewClient client = new JsInjectingWebViewClient(this, new WebViewListenerAdapter(this));
        this.webViewClient = client;
        setWebViewClient(client);
    }

    public final WebViewListener getListener() {
        return this.listener;
    }

    public void onPause() {
        super.onPause();
        // The client's playback flag follows the view's lifecycle: false on pause, true on resume.
        this.webViewClient.updatePlayVideo(false);
    }

    public void onResume() {
        super.onResume();
        this.webViewClient.updatePlayVideo(true);
    }

    public final void setListener(WebViewListener webViewListener) {
        this.listener = webViewListener;
    }
}
