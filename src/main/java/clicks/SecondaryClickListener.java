/*
 * Sends a tap on one of two audio row buttons to its AudioViewHolder handler, chosen by the kind
 * fixed at construction.
 */
package clicks;

import android.view.View;

import com.example.tiktok.screen.home.adapter.holder.AudioViewHolder;

/** The audio row's pause/resume (kind 0) and share (1) buttons. */
public final class SecondaryClickListener implements View.OnClickListener {
    private final AudioViewHolder holder;
    private final int kind;

    public SecondaryClickListener(AudioViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other kind goes to the share handler.
        if (kind == 0) {
            AudioViewHolder.onPauseResumeClick(holder, view);
        } else {
            AudioViewHolder.onShareClick(holder, view);
        }
    }
}
