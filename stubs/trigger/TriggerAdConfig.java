// Stand-in for the ad library's trigger-ad settings.
package trigger;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import adstyle.AdStyle;
import adtype.AdUnitType;
import adunit.AdUnit;

public final class TriggerAdConfig {
    public final Context context;
    public Map<AdUnitType, List<AdUnit>> adUnits = Collections.emptyMap();
    public int showType;
    public AdStyle style;

    public TriggerAdConfig(Context context) {
        this.context = context;
    }
}
