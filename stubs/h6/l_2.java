// Stand-in for ExoPlayer's ExtractorsFactory default method (obfuscated h6.l_2): the URI form ignores the URI.
package h6;

import android.net.Uri;

import java.util.Map;

public final class l_2 {
    public static i_2[] a(m_2 factory, Uri uri, Map map) {
        return factory.createExtractors();
    }
}
