// Stand-in for an ExoPlayer UI internal (obfuscated ui.c_2): a control view that hides itself.
package com.google.android.exoplayer2.ui;

public class c_2 {
    public boolean visible = true;

    public void l() {
        visible = false;
    }
}
