// Stand-in for the ad library's ad-unit parser.
package adunit;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static AdUnit parseAdUnit(String id) {
        return new AdUnit(id);
    }

    public static List<AdUnit> parseAdUnits(JSONObject json) {
        List<AdUnit> units = new ArrayList<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            units.add(new AdUnit(json.optString(keys.next())));
        }
        return units;
    }
}
