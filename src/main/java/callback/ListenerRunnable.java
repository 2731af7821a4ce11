package callback;

import com.example.tiktok.ui.browser.TikTokWebView;

/** Hands a video link that the page's script reported to the web view's listener, on the UI thread. */
public final class ListenerRunnable implements Runnable {
    public final String url;
    public final TikTokWebView webView;

    public ListenerRunnable(String url, TikTokWebView webView) {
        this.url = url;
        this.webView = webView;
    }

    @Override
    public void run() {
        TikTokWebView.WebViewListener listener = webView.getListener();
        if (listener != null) {
            listener.onLinkDetected(url);
        }
    }
}
