// Stand-in for an obfuscated ExoPlayer internal (the video renderer event dispatcher).
package s7;

import com.google.android.exoplayer2.Format;

public interface r_2 {
    void A(Format format);

    void T(Format format, e6.g_2 evaluation);

    class a_2 {
        public r_2 b;
    }
}
