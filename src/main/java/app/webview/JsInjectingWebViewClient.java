/*
 * Injects two scripts, read from the assets hiddenJs.js and catchJs.js, into a TikTokWebView and
 * reports page loads and failures to a PageListener. hiddenJs runs after each finished page.
 * catchJs runs whenever a resource from a tiktokcdn.com URL loads and whenever updatePlayVideo is
 * called, with its HAS_PLAY_VIDEO placeholder replaced by playVideo. WindowInsetsListener also
 * reads pageLoaded and rewrites hiddenJs, rerunning it after inset changes once a page has loaded.
 */
package app.webview;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.example.tiktok.ui.browser.TikTokWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;


/**
 * WebViewClient which uses two separate files from assets for TikTok site handling
 */
public final class JsInjectingWebViewClient extends WebViewClient {
  /**
   * Written into catchJs as the text true or false; starts true.
   */
  public boolean playVideo;

  public String hiddenJs;

  public String catchJs;
  public boolean pageLoaded;

  public final TikTokWebView webView;

  public PageListener listener;

  public final void updatePlayVideo(boolean play) {
    this.playVideo = play;
    // replace works on a copy, so catchJs keeps HAS_PLAY_VIDEO and can be reused with a new value.
    this.webView.loadUrl(this.catchJs.replace("HAS_PLAY_VIDEO", String.valueOf(this.playVideo)));
  }

  @Override
  public void onLoadResource(WebView webView, String url) {
    super.onLoadResource(webView, url);
    // Null and empty URLs are skipped, so contains is never called on null.
    boolean isEmpty = true;
    if (url != null) {
      CharSequence chars = url;
      if (chars.length() != 0) {
        isEmpty = false;
      }
    }

    if (!isEmpty) {
      if (url.contains("tiktokcdn.com") && webView != null) {
        webView.loadUrl(this.catchJs.replace("HAS_PLAY_VIDEO", String.valueOf(this.playVideo)));
      }
    }
  }

  public JsInjectingWebViewClient(TikTokWebView webView, PageListener listener) throws IOException {
    this.webView = webView;
    this.listener = listener;
    this.hiddenJs = "";
    this.catchJs = "";
    this.playVideo = true;
    // Both assets are read before the insets listener is set, because that listener reads
    // hiddenJs. A missing asset makes open throw, and the constructor fails.
    this.hiddenJs = this.readAsset("hiddenJs");
    this.catchJs = this.readAsset("catchJs");
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
      this.webView.setOnApplyWindowInsetsListener(new WindowInsetsListener(this));
    }
  }

  public final String readAsset(String nameFile) throws IOException {
    InputStream stream = this.webView.getContext().getAssets().open(nameFile + ".js");
    InputStreamReader reader = new InputStreamReader(stream);
    BufferedReader br = new BufferedReader(reader, 8192);
    String content = "";

    try {
      while (true) {
        String line = br.readLine();
        if (line == null) {
          reader.close();
          stream.close();
          br.close();
          return content;
        }
        // Lines are joined with no separator, so the result holds the asset's text without line
        // breaks.
        content = content + line;
      }
    } catch (IOException e) {
      e.printStackTrace();
    }

    return content;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    super.onPageFinished(view, url);
    if (view != null) {
      view.loadUrl(this.hiddenJs);
    }

    if (this.listener != null) {
      this.listener.onPageLoaded();
    }

    // Set after the listener call; from here on, WindowInsetsListener reruns hiddenJs on every
    // insets change.
    this.pageLoaded = true;
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    super.onReceivedError(view, errorCode, description, failingUrl);
    // The listener is told only when the view's current URL equals the failing URL;
    // a null view passes null.
    if (kotlin.jvm.internal.Intrinsics.areEqual(view == null ? null : view.getUrl(), failingUrl)) {
      if (this.listener != null) {
        this.listener.onWebViewError();
      }
    }
  }

  @Override
  @RequiresApi(21)
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    super.onReceivedError(view, request, error);
    String requestUrl = null;
    String viewUrl = view == null ? null : view.getUrl();
    if (request != null) {
      Uri url = request.getUrl();
      if (url != null) {
        requestUrl = url.toString();
      }
    }

    // Same rule as the older overload: only a failure of the URL the view currently shows reaches
    // the listener.
    if (kotlin.jvm.internal.Intrinsics.areEqual(viewUrl, requestUrl)) {
      if (this.listener != null) {
        this.listener.onWebViewError();
      }
    }
  }

  /**
   * Callback interface for page listener events
   */
  public interface PageListener {
    void onPageLoaded();

    void onWebViewError();
  }
}
