// Stand-in for the ad library's back-press ad: it has no dialog, so back finishes the screen.
package ads;

import android.app.Activity;
import android.app.Dialog;

public final class BackPressAd {
    public final Activity activity;
    public Dialog dialog;

    public BackPressAd(Activity activity) {
        this.activity = activity;
    }
}
