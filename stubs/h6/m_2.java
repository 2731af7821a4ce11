// Stand-in for ExoPlayer's ExtractorsFactory (obfuscated h6.m_2).
package h6;

import android.net.Uri;

import java.util.Map;

public interface m_2 {
    i_2[] createExtractors();

    i_2[] c(Uri uri, Map map);
}
