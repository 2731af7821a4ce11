// Stand-in for an ExoPlayer UI internal (obfuscated ui.b_2): a view whose controls can be shown or hidden.
package com.google.android.exoplayer2.ui;

public class b_2 {
    public boolean shown;

    public void g(boolean show) {
        shown = show;
    }
}
