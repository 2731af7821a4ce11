// Stand-in for an obfuscated IAB Open Measurement event bridge: sends nothing.
package nd;

import org.json.JSONObject;

public class f_2 {
    public static final f_2 a = new f_2();

    public void a(Object target, String event, JSONObject data) {
    }
}
