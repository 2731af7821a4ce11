/*
 * Sends a delete tap on an audio row to one of two AudioViewHolder handlers, picked by the kind
 * fixed at construction.
 */
package clicks;

import android.view.View;

import com.example.tiktok.screen.home.adapter.holder.AudioViewHolder;

/** The audio row's delete buttons: while downloading (kind 0) and once downloaded (1). */
public final class DeleteClickListener implements View.OnClickListener {
    private final AudioViewHolder holder;
    private final int kind;

    public DeleteClickListener(AudioViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is tested, so every other kind takes the downloaded-delete branch.
        if (kind == 0) {
            AudioViewHolder.onDeleteClick(holder, view);
        } else {
            AudioViewHolder.onDownloadedDeleteClick(holder, view);
        }
    }
}
