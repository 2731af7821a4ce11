package app.webview;

import com.example.tiktok.ui.browser.TikTokWebView;

/**
 * Allows separation of page event listening for the view from the page listener used by client
 */
public final class WebViewListenerAdapter implements JsInjectingWebViewClient.PageListener {
  public final TikTokWebView webView;

  public WebViewListenerAdapter(TikTokWebView webView) {
    this.webView = webView;
  }

  @Override
  public void onPageLoaded() {
    // The view's listener is fetched on each event, so one set or replaced later is still reached;
    // null is skipped.
    TikTokWebView.WebViewListener listener = this.webView.getListener();
    if (listener != null) {
      listener.onWebViewLoadFinish();
    }
  }

  @Override
  public void onWebViewError() {
    TikTokWebView.WebViewListener listener = this.webView.getListener();
    if (listener != null) {
      listener.onWebViewError();
    }
  }
}
