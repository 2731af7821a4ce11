// Stand-in for the IAB Open Measurement SDK's JSON helper (obfuscated pd.a_2).
package pd;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public static void d(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
