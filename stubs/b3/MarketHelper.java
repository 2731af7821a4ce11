// Stand-in for the ad library's app-market ad: it holds no ad, so the market button stays hidden.
package b3;

import android.view.View;

public final class MarketHelper implements View.OnClickListener {
    public static final MarketHelper INSTANCE = new MarketHelper();
    public Object marketAd;

    private MarketHelper() {
    }

    @Override
    public void onClick(View view) {
    }
}
