/*
 * Binds one downloaded-video row of the home list: a header with thumbnail, caption, user name and
 * duration, two sub-views for the no-watermark and watermark downloads, and a cover-image button.
 * build runs the full bind, and the update methods refresh a single part as progress or state
 * changes. Every one of these entry points first stores the item in videoItem, and the play and
 * cover handlers read that field when tapped, so a tap acts on the latest item passed in. Each of
 * the three parts is a pair that may be null, and the views of a null part are made hidden.
 */
package com.example.tiktok.screen.home.adapter.holder;

import app.home.model.HomeDataInfo;
import app.home.model.HomeItem;

import kotlin.Pair;

import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.tiktok.databinding.HomeVideoItemBinding;
import com.example.tiktok.screen.BaseCatcherViewModel;
import com.tiktokdownloader.downloadnotwatermark.R;

import com.example.tiktok.downloader.data.TikDownloadInfo;
import com.example.tiktok.downloader.data.DownloadStatus;

import app.insets.ViewExtensionsKt;

import app.listener.AudioActionListener;

import player.VideoPlayer;

import formatter.DurationFormatter;

public final class VideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the latest item given to build or to any update method. It is null until the first
     * such call, which is why the click handlers check it.
     */
    private HomeItem.VideoItem videoItem;
    private final ComponentActivity activity;
    private final HomeVideoItemBinding binding;
    private final BaseCatcherViewModel baseViewModel;
    private final AudioActionListener listener;

    public VideoViewHolder(ComponentActivity activity, HomeVideoItemBinding binding,
            BaseCatcherViewModel baseViewModel, AudioActionListener listener) {
        super(binding.getRoot());
        this.activity = activity;
        this.binding = binding;
        this.baseViewModel = baseViewModel;
        this.listener = listener;
    }

    public final void build(HomeItem.VideoItem catchItem) {
        // The item is stored first so the handlers attached below see it. updateStatus runs before
        // the sub-views are bound, so the views of absent parts are already hidden.
        setVideoItem(catchItem);
        initView(catchItem);
        initOnClick();
        updateStatus(catchItem);
        updateDataToSubView(catchItem);
        updateStateCover(catchItem);
    }

    private void initOnClick() {
        // A View holds one click listener, so rebuilding replaces the handlers rather than adding
        // more.
        binding.playImg.setOnClickListener(view -> onPlayClick(view));
        binding.coverDownloadBtn.setOnClickListener(view -> onCoverDownloadClick());
    }

    // Plays the first completed download, the no-watermark one first
    private void onPlayClick(View view) {
        HomeItem.VideoItem item = getVideoItem();
        String downloadId = null;
        if (item != null) {
            Pair<HomeDataInfo, TikDownloadInfo> noWatermark = item.noWatermark;
            Pair<HomeDataInfo, TikDownloadInfo> watermark = item.watermark;
            // A copy counts only when its status is COMPLETED. For example, a no-watermark copy
            // still downloading next to a completed watermark copy plays the watermark copy by its
            // id.
            if (noWatermark != null && noWatermark.getSecond() != null
                    && noWatermark.getSecond().status == DownloadStatus.COMPLETED) {
                downloadId = noWatermark.getSecond().id;
            } else if (watermark != null && watermark.getSecond() != null
                    && watermark.getSecond().status == DownloadStatus.COMPLETED) {
                downloadId = watermark.getSecond().id;
            }
        }
        // With neither copy completed, the tap does nothing.
        if (downloadId == null) {
            return;
        }
        VideoPlayer.play(view.getContext(), downloadId);
    }

    private void onCoverDownloadClick() {
        HomeItem.VideoItem item = getVideoItem();
        // The first element of the cover pair is the cover's metadata, which is what a download
        // request needs. Without it the tap is ignored.
        HomeDataInfo cover = item != null && item.cover != null ? item.cover.getFirst() : null;
        if (cover == null) {
            return;
        }
        HomeItem.VideoItem currentItem = getVideoItem();
        // The item is read again here. A non-null second element is treated as an already
        // downloaded cover, as in updateStateCover, and is handed to the listener to open.
        // Otherwise the user sees a toast and the metadata is passed on to be downloaded.
        String coverUrl = currentItem != null && currentItem.cover != null ? currentItem.cover.getSecond() : null;
        if (coverUrl != null) {
            listener.onOpenCoverImage(coverUrl);
        } else {
            Toast.makeText(activity, activity.getString(R.string.cover_downloading), Toast.LENGTH_SHORT).show();
            listener.onDownloadClicked(cover);
        }
    }

    private void initView(HomeItem.VideoItem catchItem) {
        HomeVideoItemBinding binding = this.binding;
        // Each header field falls back from the no-watermark info to the watermark info to the
        // cover info, then to an empty string. Because of that, loadImage and setText never
        // receive null.
        HomeDataInfo noWatermarkInfo = catchItem.noWatermark != null ? catchItem.noWatermark.getFirst() : null;
        HomeDataInfo watermarkInfo = catchItem.watermark != null ? catchItem.watermark.getFirst() : null;
        HomeDataInfo coverInfo = catchItem.cover != null ? catchItem.cover.getFirst() : null;

        String thumbnail = noWatermarkInfo != null ? noWatermarkInfo.thumbnailUrl : null;
        if (thumbnail == null) {
            thumbnail = watermarkInfo != null ? watermarkInfo.thumbnailUrl : null;
        }
        if (thumbnail == null) {
            thumbnail = coverInfo != null ? coverInfo.thumbnailUrl : null;
        }
        if (thumbnail == null) {
            thumbnail = "";
        }
        ViewExtensionsKt.loadImage(binding.videoImg, thumbnail);

        String caption = noWatermarkInfo != null ? noWatermarkInfo.caption : null;
        if (caption == null) {
            caption = watermarkInfo != null ? watermarkInfo.caption : null;
        }
        if (caption == null) {
            caption = coverInfo != null ? coverInfo.caption : null;
        }
        if (caption == null) {
            caption = "";
        }
        binding.title.setText(caption);

        String userName = noWatermarkInfo != null ? noWatermarkInfo.userName : null;
        if (userName == null) {
            userName = watermarkInfo != null ? watermarkInfo.userName : null;
        }
        if (userName == null) {
            userName = coverInfo != null ? coverInfo.userName : null;
        }
        if (userName == null) {
            userName = "";
        }
        // An empty name still shows as "@".
        binding.userName.setText(String.format("@%s", userName));

        // Duration comes from the first info object that is non-null, not from the first non-zero
        // value, and it is -1 when all three are absent.
        long duration;
        if (noWatermarkInfo != null) {
            duration = noWatermarkInfo.duration;
        } else if (watermarkInfo != null) {
            duration = watermarkInfo.duration;
        } else if (coverInfo != null) {
            duration = coverInfo.duration;
        } else {
            duration = -1L;
        }
        DurationFormatter.format(binding.durationVideoTxt, duration);
    }

    private void updateDataToSubView(HomeItem.VideoItem catchItem) {
        HomeVideoItemBinding binding = this.binding;
        Pair<HomeDataInfo, TikDownloadInfo> noWatermark = catchItem.noWatermark;
        Pair<HomeDataInfo, TikDownloadInfo> watermark = catchItem.watermark;
        // Each sub-view is bound only when its pair exists, and both receive the same item, view
        // model and listener. Only the watermark group gets setNoWaterMark(false) before binding.
        if (noWatermark != null) {
            binding.noWatermarkViewGroup.bindData(catchItem, baseViewModel, listener);
        }
        if (watermark != null) {
            binding.watermarkViewGroup.setNoWaterMark(false);
            binding.watermarkViewGroup.bindData(catchItem, baseViewModel, listener);
        }
    }

    private void updateStatus(HomeItem.VideoItem catchItem) {
        HomeVideoItemBinding binding = this.binding;
        Pair<HomeDataInfo, TikDownloadInfo> noWatermark = catchItem.noWatermark;
        Pair<HomeDataInfo, TikDownloadInfo> watermark = catchItem.watermark;
        Pair<HomeDataInfo, String> cover = catchItem.cover;
        // Visibility is recomputed from the current item on every bind, so a recycled holder does
        // not keep showing parts from an earlier item.
        ViewExtensionsKt.setVisibleIf(binding.noWatermarkViewGroup, noWatermark != null);
        ViewExtensionsKt.setVisibleIf(binding.watermarkViewGroup, watermark != null);
        ViewExtensionsKt.setVisibleIf(binding.coverDownloadBtn, cover != null);
        ViewExtensionsKt.setVisibleIf(binding.coverDownloadedIconImg, cover != null);
        ViewExtensionsKt.setVisibleIf(binding.coverDownloadedTxt, cover != null);
    }

    /**
     * Can also be called on its own to refresh only the cover icon and label. With no cover pair
     * it just stores the item.
     */
    public final void updateStateCover(HomeItem.VideoItem catchItem) {
        Pair<HomeDataInfo, String> cover = catchItem.cover;
        HomeVideoItemBinding binding = this.binding;
        setVideoItem(catchItem);
        if (cover != null) {
            // A non-null second element selects the downloaded icon and the cover_downloaded text.
            // Otherwise the download icon and the plain cover text are shown.
            binding.coverDownloadedIconImg.setImageResource(cover.getSecond() != null
                    ? R.drawable.home_item_downloaded_icon : R.drawable.home_item_download_watermark_icon);
            binding.coverDownloadedTxt.setText(cover.getSecond() != null
                    ? R.string.cover_downloaded : R.string.cover);
        }
    }

    public final HomeItem.VideoItem getVideoItem() {
        return videoItem;
    }

    public final void setVideoItem(HomeItem.VideoItem videoItem) {
        this.videoItem = videoItem;
    }

    /**
     * Refreshes only the no-watermark sub-view, leaving the header and handlers untouched. The
     * item is stored first so later taps use it.
     */
    public final void updateProgressNoWaterMark(HomeItem.VideoItem catchItem) {
        HomeVideoItemBinding binding = this.binding;
        setVideoItem(catchItem);
        binding.noWatermarkViewGroup.updateProgress(catchItem);
    }

    /**
     * Same as the method above, but for the watermark sub-view's progress.
     */
    public final void updateProgressWaterMark(HomeItem.VideoItem catchItem) {
        HomeVideoItemBinding binding = this.binding;
        setVideoItem(catchItem);
        binding.watermarkViewGroup.updateProgress(catchItem);
    }

    /**
     * Passes a state change to the no-watermark sub-view without a full rebind.
     */
    public final void updateStateNoWaterMark(HomeItem.VideoItem catchItem) {
        HomeVideoItemBinding binding = this.binding;
        setVideoItem(catchItem);
        binding.noWatermarkViewGroup.updateState(catchItem);
    }

    /**
     * Passes a state change to the watermark sub-view without a full rebind.
     */
    public final void updateStateWaterMark(HomeItem.VideoItem catchItem) {
        HomeVideoItemBinding binding = this.binding;
        setVideoItem(catchItem);
        binding.watermarkViewGroup.updateState(catchItem);
    }
}
