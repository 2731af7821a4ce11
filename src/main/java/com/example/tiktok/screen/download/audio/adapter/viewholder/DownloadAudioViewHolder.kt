/*
 * Renders one audio download row and keeps it in step with its download status. bindView fills the
 * fixed fields and then calls updateState, which runs updateProgress, the status views, the left
 * button and the root click setup; a progress payload calls updateProgress alone. updateProgress
 * stores the shown DownloadInfo in audioInfoItem. The left-button, icon and more handlers are set
 * once at construction and read that field at click time, so they act on the item last bound.
 * Pause/resume and delete go through AudioViewModel; play and more go to the adapter's listener.
 */
package com.example.tiktok.screen.download.audio.adapter.viewholder

import android.view.View
import app.ui.BindingClickListener
import android.text.format.Formatter
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.tiktok.databinding.DownloadAudioItemBinding
import com.example.tiktok.screen.download.audio.AudioViewModel
import com.example.tiktok.screen.download.audio.adapter.AudioAdapter
import com.example.tiktok.screen.download.audio.data.TikDownloadAudioItem
import com.example.tiktok.ui.MediaType
import com.tiktokdownloader.downloadnotwatermark.R
import dialogs.MediaAlert.alertDeleteMedia as show
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import com.example.tiktok.downloader.data.DownloadStatus
import formatter.DurationFormatter
import app.util.DownloadHelper
import app.util.ViewUtils
import app.insets.UiUtils
import app.insets.ViewExtensionsKt.loadImage
import extensions.setStatusVisibility
import extensions.setVisibleIfStatusIn
import java.util.Locale

class DownloadAudioViewHolder(private val binding: DownloadAudioItemBinding, private val listener: AudioAdapter.OnAudioListener, private val model : AudioViewModel): RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays null until the first updateProgress. Handlers check for null, so taps before binding
     * are ignored.
     */
    private var audioInfoItem: DownloadInfo? = null

    /**
     * Casts the view's context on each access and throws ClassCastException if that context is not
     * a ComponentActivity.
     */
    private val activity: ComponentActivity get() = binding.root.context as ComponentActivity
    init {
        initClick()
    }

    fun bindView(item: TikDownloadAudioItem.AudioItem) {
        binding.apply {
            val info = item.info
            loadImage(cover, info.coverUrl)
            title.text = info.title
            author.text = String.format(
                Locale.ENGLISH,
                root.resources.getString(R.string.user_name_format),
                info.author
            )
            DurationFormatter.format(duration, info.duration.toLong())
            // Must run before updateRootClick, because it sets the audioInfoItem that the
            // downloaded check reads.
            updateState(item)
            updateRootClick()
        }
    }

    fun updateProgress(item: TikDownloadAudioItem.AudioItem) {
        binding.apply {
            audioInfoItem = item.info
            // If there is neither a file nor progress, the row shows the expected total size as a
            // short human-readable string instead of a percent.
            if(DownloadHelper.hasFileOrProgress(item.info)) {
                progressBar.progress = DownloadHelper.getTotalProgress(item.info)
                percent.text = String.format(
                    Locale.ENGLISH,
                    root.context.getString(R.string.format_percent),
                    DownloadHelper.getTotalProgress(item.info)
                )
            } else {
                percent.text = Formatter.formatShortFileSize(percent.context,item.info.totalSize)
            }
        }
    }

    fun updateState(item: TikDownloadAudioItem.AudioItem) {
        binding.apply {
            updateProgress(item)
            updateStatusView(item.info.status)
            updateButton(item.info.status)
            updateRootClick()
        }
    }

    private fun initClick() {
        binding.apply {
            buttonLeft.setOnClickListener {
                val audioInfo = audioInfoItem
                if (audioInfo != null) {
                    model.pauseOrResume(audioInfo)
                }
            }

            // Passes the binding and this holder to BindingClickListener; onDeleteClick below
            // takes the same pair plus the clicked view.
            buttonRight.setOnClickListener(BindingClickListener(binding, this@DownloadAudioViewHolder))

            audioIcon.setOnClickListener {
                audioInfoItem?.let { listener.playAudioListener?.invoke(it) }
            }

            more.setOnClickListener {
                audioInfoItem?.let { listener.showMoreListener?.invoke(it) }
            }
        }
    }

    /**
     * Matches on the enum ordinal, so reordering the DownloadStatus constants changes which rows
     * show Pause or Resume. Ordinals outside both groups leave the text, color and icon from the
     * holder's previous binding, which matters for recycled holders.
     */
    private fun updateButton(status: DownloadStatus) {
        binding.apply {
            // branches keyed on DownloadStatus ordinals
            when(status.ordinal) {
                1, 2, 4 -> {
                    buttonLeftText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.item_audio_text_pause_color
                        )
                    )
                    ViewUtils.setDrawableStart(buttonLeftText, R.drawable.audio_item_pause_icon)
                    buttonLeftText.text = itemView.context.getString(R.string.pause)
                }

                5, 6 -> {
                    buttonLeftText.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.item_audio_text_resume_color
                        )
                    )
                    ViewUtils.setDrawableStart(buttonLeftText, R.drawable.audio_item_resume_icon)
                    buttonLeftText.text = itemView.context.getString(R.string.resume)
                }

                else -> {}
            }
        }
    }

    /**
     * Tap-to-play and long-press-for-more on the whole row are set only for downloaded items.
     * Otherwise both are cleared, so a recycled row does not keep the handlers of a downloaded
     * item. Returning true consumes the long press.
     */
    private fun updateRootClick() {
        binding.apply {
            val isDownloaded = audioInfoItem?.let { DownloadHelper.isFileDownloaded(it) } == true
            if (isDownloaded) {
                root.setOnClickListener {
                    audioInfoItem?.let { listener.playAudioListener?.invoke(it) }
                }
                root.setOnLongClickListener {
                    audioInfoItem?.let { listener.showMoreListener?.invoke(it) }
                    true
                }
            } else {
                root.setOnClickListener(null)
                root.setOnLongClickListener(null)
            }
        }
    }

    private fun updateStatusView(state: DownloadStatus) {
        binding.apply {
            status.text = UiUtils.getStatusText(state, root.context)
            // The bar is indeterminate only for PENDING, CONNECTED, STARTED and IDLE; other states
            // show the value set by updateProgress.
            progressBar.isIndeterminate =
                state == DownloadStatus.PENDING || state == DownloadStatus.CONNECTED || state == DownloadStatus.STARTED || state == DownloadStatus.IDLE
            downloadStatus.setVisibleIfStatusIn(state, DownloadStatus.COMPLETED)
            downloadFail.setStatusVisibility(state, DownloadStatus.ERROR)
            progressBar.setVisibleIfStatusIn(state, DownloadStatus.ERROR)
            binding.status.setVisibleIfStatusIn(state, DownloadStatus.ERROR)
            percent.setStatusVisibility(state, DownloadStatus.PROGRESS, DownloadStatus.PAUSED)
            buttonLeft.setVisibleIfStatusIn(state, DownloadStatus.COMPLETED)
            buttonLeftText.setVisibleIfStatusIn(state, DownloadStatus.COMPLETED)
            buttonRightText.setVisibleIfStatusIn(state, DownloadStatus.COMPLETED)
            buttonRight.setVisibleIfStatusIn(state, DownloadStatus.COMPLETED)
            horizontalDivider.setVisibleIfStatusIn(state, DownloadStatus.COMPLETED)
            verticalDivider.setVisibleIfStatusIn(state, DownloadStatus.COMPLETED)
            // Only more passes hideIfNotIn = true; the other calls use the extensions' default for
            // states outside the listed ones.
            more.setStatusVisibility(
                state, DownloadStatus.COMPLETED, hideIfNotIn = true
            )
        }
    }


    companion object {
        /**
         * Exposed as a static Java method. The callback given to the delete alert reads
         * holder.audioInfoItem only when it runs and returns early if that is null. If the holder
         * was rebound while the alert was open, the newly bound item is the one deleted, using the
         * holder's activity.
         */
        @JvmStatic
        fun onDeleteClick(binding: DownloadAudioItemBinding, holder: DownloadAudioViewHolder, v: View) {
            show(binding.root.context, MediaType.AUDIO, {
                val audioItem = holder.audioInfoItem ?: return@show
                holder.model.delete(holder.activity, audioItem)
            })
        }
    }
}
