// Stand-in for an obfuscated ExoPlayer internal (a media-source event listener and its dispatcher).
package com.google.android.exoplayer2.source;

public interface j_2 {
    void C(int windowIndex, i_2.a_2 mediaPeriodId, a7.f_2 mediaLoadData);

    class a_2 {
        public int a;
        public i_2.a_2 b;
    }
}
