// Stand-in for the IAB Open Measurement SDK's event publisher (obfuscated nd.f_2); no measurement service here, so nothing is sent.
package nd;

import org.json.JSONObject;

public class f_2 {
    public static final f_2 a = new f_2();

    public void a(Object view, String event, JSONObject data) {
    }
}
