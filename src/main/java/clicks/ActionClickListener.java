/*
 * Sends a tap on one of three audio row buttons to the AudioViewHolder handler picked by the kind
 * fixed at construction.
 */
package clicks;

import android.view.View;

import com.example.tiktok.screen.home.adapter.holder.AudioViewHolder;

/** The audio row's download (kind 0), set-as-ringtone (1) and play (2) buttons. */
public final class ActionClickListener implements View.OnClickListener {
    private final AudioViewHolder holder;
    private final int kind;

    public ActionClickListener(AudioViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 and 1 are tested, so any other kind goes to the play handler.
        if (kind == 0) {
            AudioViewHolder.onDownloadClick(holder, view);
        } else if (kind == 1) {
            AudioViewHolder.onSetClick(holder, view);
        } else {
            AudioViewHolder.onPlayImageClick(holder, view);
        }
    }
}
