/*
 * After each page load, decodes the Base64 script in the owner's config, puts replacement in place
 * of every occurrence of config.urlPattern, and loads the result as a URL in the same view.
 */
package app.webscript;

import android.util.Base64;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ScriptPageClient extends WebViewClient {
    public final JsBridgeResolver owner;
    public final String replacement;

    public ScriptPageClient(JsBridgeResolver owner, final String replacement) {
        this.owner = owner;
        this.replacement = replacement;
    }

    @Override
    public void onPageFinished(final WebView view, final String url) {
        // new String(bytes) decodes using the platform default charset.
        final String script = new String(Base64.decode(owner.config.script, Base64.DEFAULT)).replace(owner.config.urlPattern, replacement);
        view.loadUrl(script);
    }
}
