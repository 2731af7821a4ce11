/*
 * A single click-listener type shared by several list items and screens. Each constructor records
 * a kind number plus a target and an argument, and onClick forwards them with the clicked view to
 * the matching static handler. Kinds 0 to 4 cover the browser fragment's try-again action,
 * deleting an audio item, an image item click with its path, deleting a video item and the
 * rate-app sad button.
 */
package app.ui;

import app.home.model.HomeItem;

import android.view.View;

import com.example.tiktok.databinding.DownloadAudioItemBinding;
import com.example.tiktok.databinding.DownloadVideoItemBinding;
import com.example.tiktok.databinding.FragmentBrowserBinding;
import com.example.tiktok.databinding.HomeRateAppItemBinding;
import com.example.tiktok.screen.browser.TiktokBrowserFragment;
import com.example.tiktok.screen.download.audio.adapter.viewholder.DownloadAudioViewHolder;
import com.example.tiktok.screen.download.image.adapter.DownloadImageViewHolder;
import com.example.tiktok.screen.download.video.adapter.viewholder.DownloadVideoViewHolder;
import com.example.tiktok.screen.home.adapter.holder.RateAppViewHolder;

public final class BindingClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors, so it always matches the runtime types of target and argument,
     * and the casts in onClick succeed.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public BindingClickListener(FragmentBrowserBinding fragmentBrowserBinding, TiktokBrowserFragment tiktokBrowserFragment) {
        this.kind = 0;
        this.target = fragmentBrowserBinding;
        this.argument = tiktokBrowserFragment;
    }

    public BindingClickListener(DownloadAudioItemBinding downloadAudioItemBinding, DownloadAudioViewHolder downloadAudioViewHolder) {
        this.kind = 1;
        this.target = downloadAudioItemBinding;
        this.argument = downloadAudioViewHolder;
    }

    /**
     * The target is the holder itself and the argument is the image path string, unlike the
     * binding-plus-holder pairs of the other kinds.
     */
    public BindingClickListener(DownloadImageViewHolder downloadImageViewHolder, String imagePath) {
        this.kind = 2;
        this.target = downloadImageViewHolder;
        this.argument = imagePath;
    }

    public BindingClickListener(DownloadVideoItemBinding downloadVideoItemBinding, DownloadVideoViewHolder downloadVideoViewHolder) {
        this.kind = 3;
        this.target = downloadVideoItemBinding;
        this.argument = downloadVideoViewHolder;
    }

    public BindingClickListener(HomeRateAppItemBinding homeRateAppItemBinding, HomeItem.RateApp rateApp) {
        this.kind = 4;
        this.target = homeRateAppItemBinding;
        this.argument = rateApp;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TiktokBrowserFragment.handleTryAgainClick((FragmentBrowserBinding) this.target, (TiktokBrowserFragment) this.argument, view);
                return;
            case 1:
                DownloadAudioViewHolder.onDeleteClick((DownloadAudioItemBinding) this.target, (DownloadAudioViewHolder) this.argument, view);
                return;
            case 2:
                DownloadImageViewHolder.onClickBound((DownloadImageViewHolder) this.target, (String) this.argument, view);
                return;
            case 3:
                DownloadVideoViewHolder.onDeleteClick((DownloadVideoItemBinding) this.target, (DownloadVideoViewHolder) this.argument, view);
                return;
            // Kind 4 is the only constructor value that reaches here.
            default:
                RateAppViewHolder.onSadButtonClick((HomeRateAppItemBinding) this.target, (HomeItem.RateApp) this.argument, view);
                return;
        }
    }
}
