// Stand-in for an obfuscated IAB Open Measurement JSON helper.
package pd;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public static void d(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
        }
    }
}
