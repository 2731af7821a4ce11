// Stand-in for an ExoPlayer DRM internal (obfuscated drm.d_2): a session reference that can be released.
package com.google.android.exoplayer2.drm;

public interface d_2 {
    void b(Object eventDispatcher);
}
