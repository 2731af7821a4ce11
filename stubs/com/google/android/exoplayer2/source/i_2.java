// Stand-in for an obfuscated ExoPlayer internal (a media source and its media-period id).
package com.google.android.exoplayer2.source;

public interface i_2 {
    class a_2 {
    }
}
