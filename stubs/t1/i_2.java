// Stand-in for mobile-ffmpeg's stream information: one stream object of the ffprobe JSON.
package t1;

import org.json.JSONObject;

public final class i_2 {
    private final JSONObject json;

    public i_2(JSONObject json) {
        this.json = json;
    }

    // The key's value as a number, or null when it is absent
    public Long longByName(String key) {
        return json.has(key) ? json.optLong(key) : null;
    }
}
