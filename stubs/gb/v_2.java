// Stand-in for Crashlytics' report model (obfuscated gb.v_2): the charset of its texts.
package gb;

import java.nio.charset.Charset;

public final class v_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
