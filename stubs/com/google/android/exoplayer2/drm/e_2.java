// Stand-in for an obfuscated ExoPlayer internal (a DRM session event listener and its dispatcher).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.i_2;

public interface e_2 {
    void h(int windowIndex, i_2.a_2 mediaPeriodId, Exception error);

    class a_2 {
        public int a;
        public i_2.a_2 b;
    }
}
