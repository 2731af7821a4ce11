// Stand-in for the MoPub SDK's ad web view (an ad service): shows no ad.
package com.mopub.mobileads;

import android.content.Context;
import android.webkit.WebView;

public class BaseWebView extends WebView {
    public BaseWebView(Context context) {
        super(context);
    }

    public static void a(BaseWebView view) {
        view.destroy();
    }
}
