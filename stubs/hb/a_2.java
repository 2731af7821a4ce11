// Stand-in for Crashlytics' report JSON transform (obfuscated hb.a_2): its encoder and JSON object parser.
package hb;

import android.util.JsonReader;

import java.io.IOException;

public final class a_2 {
    public static final rb.a_2 a = new rb.a_2() {
    };

    public interface a_3 {
        Object a(JsonReader jsonReader) throws IOException;
    }
}
