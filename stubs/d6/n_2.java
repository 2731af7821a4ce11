// Stand-in for an obfuscated ExoPlayer internal (the audio renderer event dispatcher).
package d6;

import com.google.android.exoplayer2.Format;

public interface n_2 {
    void I(Format format);

    void n(Format format, e6.g_2 evaluation);

    class a_2 {
        public n_2 b;
    }
}
