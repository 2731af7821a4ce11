// Stand-in for mobile-ffmpeg's media information: the ffprobe JSON and its streams.
package t1;

import java.util.List;

import org.json.JSONObject;

public final class e_2 {
    public final JSONObject json;
    public final List<i_2> streams;

    public e_2(JSONObject json, List<i_2> streams) {
        this.json = json;
        this.streams = streams;
    }
}
