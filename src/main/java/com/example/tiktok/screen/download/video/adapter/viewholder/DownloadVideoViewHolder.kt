/*
 * Binds one downloaded or downloading video to a list row and routes the row's taps to the adapter
 * listener or the view model. bindView fills the cover, text and badges, then calls updateState,
 * which records the current download info and refreshes progress, status views, the pause or
 * resume button and the root click handlers. The adapter can call updateProgress or updateState
 * alone for partial refreshes. The click listeners are attached once in init and read whatever
 * download info was stored last, so they always act on the row's current binding.
 */
package com.example.tiktok.screen.download.video.adapter.viewholder

import android.os.Build
import android.text.format.Formatter
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tiktok.databinding.DownloadVideoItemBinding
import com.example.tiktok.screen.download.video.VideoViewModel
import com.example.tiktok.screen.download.video.adapter.VideoAdapter
import com.example.tiktok.ui.MediaType
import com.tiktokdownloader.downloadnotwatermark.R
import dialogs.MediaAlert.alertDeleteMedia as showConfirm
import app.util.DownloadHelper.getTotalProgress
import app.util.DownloadHelper.hasFileOrProgress
import app.util.DownloadHelper.isFileDownloaded
import extensions.setDrawableStart
import formatter.DurationFormatter.format as showDuration
import formatting.showType
import java.io.File
import java.util.Locale
import com.example.tiktok.screen.download.video.data.TikDownloadVideoItem.VideoItem
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import com.example.tiktok.downloader.data.DownloadStatus
import popup.DownloadPopupWindow
import app.insets.ViewExtensionsKt.setStatusVisibility
import app.insets.ViewExtensionsKt.setVisibleIfStatusIn
import app.insets.UiUtils.getStatusText as statusText

/**
 * The holder is reused across rows, so every per-row value is read from videoInfoItem at click
 * time rather than captured when the listeners are set.
 */
class DownloadVideoViewHolder(
    private val binding: DownloadVideoItemBinding,
    private val listener: VideoAdapter.OnVideoClickedListener,
    private val model: VideoViewModel
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Written only in updateProgress; stays null until the first bind, and every click handler
     * does nothing while it is null.
     */
    private var videoInfoItem: DownloadInfo? = null
    
    init {
        initOnClick()
    }
    
    /**
     * Casts the view context on each access, so the row must be inflated from a ComponentActivity
     * context or the cast throws.
     */
    private val activity: ComponentActivity
        get() = binding.root.context as ComponentActivity
    
    fun bindView(itemVideo: VideoItem) {
        val info = itemVideo.info
        val imagePath = info.thumbnailUrl
        val filePath = info.filePath
        if (imagePath.isNotBlank()) {
            // The remote thumbnail is the main request, and the local file is loaded as a faster
            // preview. When neither the URL nor an existing file is available, no load is started
            // for the cover.
            Glide.with(binding.cover)
                .load(imagePath)
                .placeholder(R.color.placeholder)
                .thumbnail(Glide.with(binding.cover).load(filePath))
                .into(binding.cover)
        } else if (filePath.isNotBlank() && File(filePath).exists()) {
            Glide.with(binding.cover)
                .load(filePath)
                .placeholder(R.color.placeholder)
                .into(binding.cover)
        }
        binding.title.text = info.title
        binding.author
            .text = String.format(
            Locale.ENGLISH,
            binding.root.resources.getString(R.string.user_name_format),
            info.author
        )
        // Duration is widened to Long before it is passed to the formatter.
        showDuration(binding.durationVideoTxt, info.duration.toLong())
        // The type badge receives true only when the stored file name contains the no-watermark
        // marker.
        showType(binding.type, info.fileName.contains("_no_watermark"))
        updateState(itemVideo)
        // updateState already ends with this call, so it runs twice per bind.
        updateRootClick()
    }
    
    /**
     * Stores the item so later clicks use it. Shows a percentage when the helper reports a file or
     * progress, and otherwise shows the expected size in short form, for example 1536000 bytes as
     * about 1.5 MB.
     */
    fun updateProgress(item: VideoItem) {
        videoInfoItem = item.info
        if (hasFileOrProgress(item.info)) {
            binding.progressBar.progress = getTotalProgress(item.info)
            binding.percent
                .text = String.format(
                Locale.ENGLISH,
                binding.root.context.getString(R.string.format_present),
                getTotalProgress(item.info)
            )
        } else {
            binding.percent.text = Formatter
                .formatShortFileSize(binding.percent.context, item.info.fileSize)
        }
    }
    
    /**
     * Order matters: updateProgress must store the info first, because updateRootClick reads
     * videoInfoItem to decide whether the row is clickable.
     */
    fun updateState(item: VideoItem) {
        updateProgress(item)
        updateStatusView(item.info.status)
        updateButton(item.info.status)
        updateRootClick()
    }
    
    private fun initOnClick() {
        binding.buttonLeft.setOnClickListener { onPauseOrResumeClick(this, it) }
        binding.buttonRight.setOnClickListener { onDeleteClick(binding, this, it) }
        binding.playImg.setOnClickListener { onItemClick(this, it) }
        binding.more.setOnClickListener {
            onMoreClick(
                this,
                it
            )
        }
    }
    
    private fun updateButton(status: DownloadStatus) {
        // Statuses are matched by ordinal: 1, 2 and 4 offer pause, 5 and 6 offer resume
        when (status.ordinal) {
            1, 2, 4 -> {
                binding.buttonLeftText
                    .setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.item_video_text_pause_color
                        )
                    )
                binding.buttonLeftText
                    .setDrawableStart(R.drawable.video_item_pause_icon)
                binding.buttonLeftText.text = itemView.context.getString(R.string.pause)
            }
            
            // For other ordinals the label, colour and icon keep whatever the previous binding
            // set.
            5, 6 -> {
                binding.buttonLeftText
                    .setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.item_video_text_resume_color
                        )
                    )
                binding.buttonLeftText
                    .setDrawableStart(R.drawable.video_item_resume_icon)
                binding.buttonLeftText.text = itemView.context.getString(R.string.resume)
            }
            
            else -> {}
        }
    }
    
    /**
     * Root taps and long presses are only wired for a finished download. Otherwise both are
     * cleared, so a recycled row doesn't keep a previous item's handlers.
     */
    private fun updateRootClick() {
        val isDownload = (videoInfoItem != null
                && isFileDownloaded(videoInfoItem!!))
        var longClick: View.OnLongClickListener? = null
        if (isDownload) {
            binding.root.setOnClickListener { onRootClick(this, it) }
            // Returns true to consume the long press, so no click fires after it.
            longClick = View.OnLongClickListener {
                videoInfoItem?.run { listener.onMoreClicked?.invoke(this) }
                true
            }
        } else {
            binding.root.setOnClickListener(null)
        }
        binding.root.setOnLongClickListener(longClick)
    }
    
    private fun updateStatusView(status: DownloadStatus) {
        binding.status.text = statusText(
            status,
            binding.root.context
        )
        // These four statuses have no measurable progress yet, so the bar animates instead of
        // showing a percentage.
        binding.progressBar
            .isIndeterminate = ((status == DownloadStatus.PENDING)
                || (status == DownloadStatus.CONNECTED)
                || (status == DownloadStatus.STARTED)
                || (status == DownloadStatus.IDLE))
        // Each view's visibility is recomputed from the status on every update, since a recycled
        // row may still show the previous status's views.
        setVisibleIfStatusIn(binding.downloadStatus, status, DownloadStatus.COMPLETED)
        setStatusVisibility(
            binding.downloadFail,
            status,
            arrayOf(DownloadStatus.ERROR), false
        )
        setVisibleIfStatusIn(binding.progressBar, status, DownloadStatus.ERROR)
        setVisibleIfStatusIn(binding.status, status, DownloadStatus.ERROR)
        setStatusVisibility(
            binding.percent,
            status,
            arrayOf(DownloadStatus.PROGRESS, DownloadStatus.PAUSED), false
        )
        setVisibleIfStatusIn(binding.buttonLeft, status, DownloadStatus.COMPLETED)
        setVisibleIfStatusIn(binding.buttonLeftText, status, DownloadStatus.COMPLETED)
        setVisibleIfStatusIn(binding.buttonRightText, status, DownloadStatus.COMPLETED)
        setVisibleIfStatusIn(binding.buttonRight, status, DownloadStatus.COMPLETED)
        setVisibleIfStatusIn(binding.horizontalDivider, status, DownloadStatus.COMPLETED)
        setVisibleIfStatusIn(binding.verticalDivider, status, DownloadStatus.COMPLETED)
        // Passes true where the other array-based calls pass false, so the more button is handled
        // differently from the rest.
        setStatusVisibility(binding.more, status, arrayOf(DownloadStatus.COMPLETED), true)
    }
    
    companion object {
        private fun onItemClick(
            holder: DownloadVideoViewHolder,
            v: View
        ) {
            // Tapping the play image and tapping a finished row both invoke the same play
            // callback.
            holder.videoInfoItem?.run { holder.listener.onPlayClicked?.invoke(this) }
        }
        
        @JvmStatic
        fun onDeleteClick(
            binding: DownloadVideoItemBinding, holder: DownloadVideoViewHolder,
            v: View
        ) {
            val context = binding.root.context
            // The tapped download is the one deleted, as it stands when the user confirms; a holder
            // rebound to another download meanwhile does not change it.
            val tapped = holder.videoInfoItem
            showConfirm(context, MediaType.VIDEO) {
                // If the holder still shows the same download id, the fresher info is used;
                // otherwise the captured one is used. For example, tapped id 7 and now bound to id
                // 9 means id 7 is deleted.
                val info = holder.videoInfoItem?.takeIf { it.id == tapped?.id } ?: tapped
                info?.run { holder.model.delete(holder.activity, info) }
            }
        }
        
        private fun onMoreClick(
            holder: DownloadVideoViewHolder,
            v: View
        ) {
            holder.videoInfoItem?.run {
                DownloadPopupWindow(holder.activity, this).apply {
                    // The popup's own content is measured with no constraints, so the window takes
                    // its natural width and height.
                    binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    width = binding.root.measuredWidth
                    height = binding.root.measuredHeight
                    
                    // PopupWindow.setOverlapAnchor exists from API 23, so older devices show the
                    // popup below the anchor.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        overlapAnchor = true
                    }
                    
                    showAsDropDown(v)
                }
            }
        }
        
        private fun onPauseOrResumeClick(
            holder: DownloadVideoViewHolder,
            v: View
        ) {
            // The view model decides from the stored info whether to pause or resume.
            holder.videoInfoItem?.run { holder.model.pauseOrResume(this) }
        }
        
        private fun onRootClick(
            holder: DownloadVideoViewHolder,
            v: View
        ) {
            holder.videoInfoItem?.run { holder.listener.onPlayClicked?.invoke(this) }
        }
    }
}
