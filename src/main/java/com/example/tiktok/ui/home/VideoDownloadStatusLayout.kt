/*
 * Shows one video's download card in either its no-watermark or watermark form, chosen by
 * isNoWaterMark. bindData stores the view model and listener, caches the matching data pair, then
 * restyles the card, fills in progress and sets each control's visibility from the download
 * status. updateProgress and updateState refresh only part of that chain. The click handlers read
 * the cached pair when tapped and pass it to the listener or the view model. listener and
 * baseViewModel are set only by bindData, so a click must not reach them before the first bind.
 */
package com.example.tiktok.ui.home

import android.content.Context
import android.text.format.Formatter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.listener.AudioActionListener
import app.config.AdConfig
import app.download.AppUtils
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import app.format.applyStatusText
import app.format.applyTextStyleIf
import app.format.applyTextStyleUnless
import app.format.setVisibleIfStatusIn
import app.home.model.DownloadStatus
import app.home.model.HomeDataInfo
import app.home.model.HomeItem
import com.example.tiktok.screen.home.model.getNoWatermarkStatus
import com.example.tiktok.screen.home.model.getWatermarkStatus
import app.insets.UiUtils
import app.insets.setGoneIf
import app.util.DownloadHelper
import com.example.tiktok.databinding.HomeVideoViewGroupLayoutBinding
import com.example.tiktok.screen.BaseCatcherViewModel
import com.tiktokdownloader.downloadnotwatermark.R
import java.util.Locale

class VideoDownloadStatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: HomeVideoViewGroupLayoutBinding
    private lateinit var listener: AudioActionListener
    private lateinit var baseViewModel: BaseCatcherViewModel
    /**
     * The pair for the active variant, or null until the first bind or update. Every click handler
     * reads it at tap time, not at bind time.
     */
    private var videoInfo : Pair<HomeDataInfo, DownloadInfo>? = null
    /**
     * Read by updateDataCache, the status lookups and updateText, so it must be set before
     * bindData. A later change shows only after the next bind or update.
     */
    var isNoWaterMark : Boolean = true

    init {
        initView()
    }
    private fun updateDataCache(dataItem: HomeItem.VideoItem) {
        videoInfo = if (isNoWaterMark) dataItem.noWatermark else dataItem.watermark
    }
    /**
     * The bar is determinate only when the status is DOWNLOADING or PAUSED and the total size is
     * known. For example, PENDING gives indeterminate; DOWNLOADING with totalBytes 0 or no cached
     * pair (-1) gives indeterminate; DOWNLOADING with 5000 bytes gives determinate.
     */
    private fun updateProgressIndeterminate(dataItem: HomeItem.VideoItem) {
        val itemStatus = if (isNoWaterMark) dataItem.getNoWatermarkStatus() else dataItem.getWatermarkStatus()
        val totalBytes = videoInfo?.second?.totalBytes ?: -1L
        val progress = itemStatus == DownloadStatus.DOWNLOADING || itemStatus == DownloadStatus.PAUSED
        binding.progress.isIndeterminate = !progress || totalBytes <= 0L
    }
    /**
     * When DownloadHelper reports a file or progress, both the bar and the percent label take
     * getTotalProgress. Otherwise only the label changes, showing fileSize as a short size string,
     * and the bar keeps its old value. It does nothing when no pair is cached.
     */
    private fun updateProgressView() {
        videoInfo?.second?.apply {
            if(DownloadHelper.hasFileOrProgress(this)){
                binding.progress.progress = DownloadHelper.getTotalProgress(this)
                // The progress value and the "%" sign are passed as separate arguments to the
                // percent_string format.
                binding.percent.text = String.format(Locale.getDefault(), context.getString(R.string.percent_string), DownloadHelper.getTotalProgress(this), "%")
            }else{
                binding.percent.text = Formatter.formatShortFileSize(binding.percent.context, fileSize)
            }
        }
    }
    /**
     * Every status-driven view is re-evaluated on each call, so one call restates the whole card.
     * The icon and text resources change only for COMPLETED and ERROR, and those views are shown
     * only in those two states.
     */
    private fun updateStateView(dataItem: HomeItem.VideoItem) {
        val itemStatus = if (isNoWaterMark) dataItem.getNoWatermarkStatus() else dataItem.getWatermarkStatus()
        updateProgressIndeterminate(dataItem)
        // Set the visibility of the downloading layout
        binding.downloadingLayout.setGoneIf(itemStatus == DownloadStatus.IDLE)
        // Set the visibility of the downloading title
        binding.downloadingTitle.setGoneIf(itemStatus == DownloadStatus.IDLE)
        // The download button is tied to IDLE, the state in which the downloading layout and title
        // are gone.
        binding.downloadBtn.setVisibleIfStatusIn(itemStatus, DownloadStatus.IDLE)

        if(itemStatus == DownloadStatus.COMPLETED){
            binding.stateIcon.setImageResource(R.drawable.home_item_downloaded_icon)
        }else if(itemStatus == DownloadStatus.ERROR){
            binding.stateIcon.setImageResource(R.drawable.home_item_failure_icon)
        }
        binding.stateIcon.setVisibleIfStatusIn(itemStatus, DownloadStatus.ERROR, DownloadStatus.COMPLETED)
        if(itemStatus == DownloadStatus.COMPLETED){
            binding.stateTxt.setText(R.string.video_has_been_downloaded)
            binding.stateTxt.setTextColor(ContextCompat.getColor(binding.stateTxt.context, R.color.home_color_inside_title_text))
        }else if(itemStatus == DownloadStatus.ERROR){
            binding.stateTxt.setText(R.string.download_fail)
            binding.stateTxt.setTextColor(ContextCompat.getColor(binding.stateTxt.context, R.color.item_catch_download_fail_color))
        }
        binding.stateTxt.setVisibleIfStatusIn(itemStatus, DownloadStatus.ERROR, DownloadStatus.COMPLETED)
        binding.status.applyStatusText(itemStatus)
        binding.status.setVisibleIfStatusIn(
            itemStatus,
            DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED)
        binding.percent.setVisibleIfStatusIn(itemStatus, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED)
        binding.progress.setVisibleIfStatusIn(itemStatus, DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED)
        // ERROR keeps pause/resume and cancel available, so a failed download can be restarted or
        // dropped.
        binding.pauseResume.setVisibleIfStatusIn(itemStatus, DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.ERROR)
        binding.pauseResumeTxt.setVisibleIfStatusIn(itemStatus, DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.ERROR)
        // PAUSED and ERROR offer resume, while PENDING and DOWNLOADING offer pause. Either way,
        // the tap calls pauseOrResume on the same download.
        if(itemStatus == DownloadStatus.PAUSED || itemStatus == DownloadStatus.ERROR){
            binding.pauseResumeTxt.setText(R.string.resume)
            binding.pauseResumeTxt.setTextColor(ContextCompat.getColor(binding.pauseResumeTxt.context, R.color.home_color_inside_play_text))
            binding.pauseResumeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_catch_item_resume_icon, 0, 0, 0)
        }else{
            binding.pauseResumeTxt.setText(R.string.pause)
            binding.pauseResumeTxt.setTextColor(ContextCompat.getColor(binding.pauseResumeTxt.context, R.color.item_catch_pause_color))
            binding.pauseResumeTxt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.home_item_pause_icon, 0, 0, 0)
        }
        // The icon padding is set again on every call, right after the compound drawable is
        // replaced.
        binding.pauseResumeTxt.compoundDrawablePadding = UiUtils.dpToPx(binding.pauseResumeTxt.context, 4f)
        binding.cancel.setVisibleIfStatusIn(itemStatus, DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.ERROR)
        binding.cancelTxt.setVisibleIfStatusIn(itemStatus, DownloadStatus.PENDING, DownloadStatus.DOWNLOADING, DownloadStatus.PAUSED, DownloadStatus.ERROR)
        binding.play.setVisibleIfStatusIn(itemStatus, DownloadStatus.COMPLETED)
        binding.playTxt.setVisibleIfStatusIn(itemStatus, DownloadStatus.COMPLETED)
        binding.share.setVisibleIfStatusIn(itemStatus, DownloadStatus.COMPLETED)
        binding.shareTxt.setVisibleIfStatusIn(itemStatus, DownloadStatus.COMPLETED)
        binding.delete.setVisibleIfStatusIn(itemStatus, DownloadStatus.COMPLETED)
        binding.deleteTxt.setVisibleIfStatusIn(itemStatus, DownloadStatus.COMPLETED)
    }
    /**
     * Public so the variant styling can be refreshed on its own. The ad view is visible only when
     * ads are enabled in AdConfig and the card is the no-watermark variant.
     */
    fun updateText(){
        binding.adView.setVisibility(if(AdConfig.Flags.enabled && isNoWaterMark) VISIBLE else GONE)
        binding.downloadBtn.setBackgroundResource(
            if (isNoWaterMark) {
                R.drawable.home_item_download_no_watermark_button_selector
            } else {
                R.drawable.home_item_download_watermark_button_selector
            }
        )
        binding.downloadIconImg.setImageResource(
            if (isNoWaterMark) {
                R.drawable.home_item_download_no_watermark_icon
            } else {
                R.drawable.home_item_download_watermark_icon
            }
        )
        binding.downloadTxt.applyTextStyleIf(isNoWaterMark)
        binding.downloadTxt.applyTextStyleUnless(isNoWaterMark)
        binding.title.applyTextStyleUnless(isNoWaterMark)
        binding.title.applyTextStyleIf(isNoWaterMark)
        binding.downloadingTitle.setBackgroundResource(if(isNoWaterMark) R.drawable.home_item_card_type_no_watermark else R.drawable.home_item_card_type_other)
    }
    /**
     * The cast throws ClassCastException if the view's context is not a ComponentActivity. It is
     * used only inside the dialog confirmations.
     */
    private fun getActivity(): ComponentActivity = context as ComponentActivity

    private fun initOnClick(){
        binding.downloadBtn.setOnClickListener { downloadClick(it) }
        binding.pauseResume.setOnClickListener { pauseResumeClick(it) }
        binding.cancel.setOnClickListener { cancelClick(it) }
        binding.play.setOnClickListener { playClick(it) }
        binding.share.setOnClickListener { shareClick(it) }
        binding.delete.setOnClickListener { deleteClick(it) }
    }

    private fun initView() {
        // Attaching to this makes the layout's views children of this ConstraintLayout.
        // initOnClick must come after it, because it uses binding.
        binding = HomeVideoViewGroupLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initOnClick()
    }
    private fun downloadClick(view: View) {
        // Download passes the HomeDataInfo half of the pair, while every other action uses the
        // DownloadInfo half.
        val item = videoInfo?.first ?: return
        listener.onDownloadClicked(item)
    }

    private fun pauseResumeClick(view: View) {
        val item = videoInfo?.second ?: return
        baseViewModel.pauseOrResume(item)
    }

    private fun cancelClick(view: View) {
        // The tapped download is the one stopped, as it stands when the dialog is confirmed; a card
        // rebound to another post meanwhile does not change it.
        val tapped = videoInfo?.second
        // On confirm, the currently cached download is used if its id matches the tapped one, so
        // its newer state is sent. Otherwise the instance captured at tap time is sent to
        // baseViewModel.delete.
        AppUtils.showDialog(
            context,
            R.string.do_you_want_to_stop_downloading_this_video
        ) {
            (videoInfo?.second?.takeIf { it.id == tapped?.id } ?: tapped)?.let { baseViewModel.delete(getActivity(), it) }
        }
    }

    private fun playClick(view: View) {
        val item = videoInfo?.second ?: return
        listener.onPlayVideoClicked(item)
    }
    private fun shareClick(view: View) {
        val item = videoInfo?.second ?: return
        listener.onShareDataClicked(item)
    }

    /**
     * Resolves the target the same way as cancelClick and also ends in baseViewModel.delete. Only
     * the dialog text differs.
     */
    private fun deleteClick(view: View) {
        val tapped = videoInfo?.second
        AppUtils.showDialog(
            context,
            R.string.do_you_want_to_delete_this_video
        ) {
            (videoInfo?.second?.takeIf { it.id == tapped?.id } ?: tapped)?.let { baseViewModel.delete(getActivity(), it) }
        }
    }
    /**
     * The pair is cached first because updateText, updateProgressView and updateStateView all read
     * isNoWaterMark or videoInfo.
     */
    fun bindData(dataItem: HomeItem.VideoItem, viewModel: BaseCatcherViewModel, onCatchItemListener: AudioActionListener) {
        this.baseViewModel = viewModel
        this.listener = onCatchItemListener
        updateDataCache(dataItem)
        updateText()
        updateProgressView()
        updateStateView(dataItem)
    }
    /**
     * A light refresh that leaves visibility, styling and the indeterminate flag untouched. A
     * status change needs updateState.
     */
    fun updateProgress(dataItem: HomeItem.VideoItem) {
        updateDataCache(dataItem)
        updateProgressView()
    }
    /**
     * Refreshes progress and every status-driven view but not the variant styling, which only
     * updateText changes.
     */
    fun updateState(dataItem: HomeItem.VideoItem) {
        updateDataCache(dataItem)
        updateProgressView()
        updateStateView(dataItem)
    }
}
