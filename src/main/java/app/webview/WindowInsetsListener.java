/*
 * Puts the top system inset into the client's hiddenJs in place of its status bar placeholder, and
 * reruns the script once a page has loaded. The insets are returned unchanged.
 */
package app.webview;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;


public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
  public WindowInsetsListener(JsInjectingWebViewClient client) {
    this.client = client;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
    JsInjectingWebViewClient webViewClient = this.client;
    int top = WindowInsetsCompat.toWindowInsetsCompat(insets).getSystemWindowInsets().top;
    // The placeholder is gone after the first replacement, so later inset changes keep the first
    // height.
    if (webViewClient.hiddenJs.contains("STATUS_BAR_HEIGHT")) {
      String js = webViewClient.hiddenJs;
      Context context = webViewClient.webView.getContext();
      // Status bar height converted from pixels to density-independent units.
      int heightDp = (int) ((float) top / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
      // Example: a 72 px inset at densityDpi 480 gives 72 / 3 = 24, written as 24px.
      webViewClient.hiddenJs = js.replace("STATUS_BAR_HEIGHT", heightDp + "px");
    }

    if (webViewClient.pageLoaded) {
      webViewClient.webView.loadUrl(webViewClient.hiddenJs);
    }

    return insets;
  }

  public final JsInjectingWebViewClient client;
}
