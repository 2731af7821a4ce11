/*
 * Adapts the sectioned download list for a RecyclerView on top of ListAdAdapter, and supplies that
 * base class with ad settings through getRecycleAdConfig and getRecycleAdItem.
 * getItemViewHolderType maps each item to a header or video type and onCreateItemViewHolder builds
 * the matching holder. Both bind methods then cast the item at the position to the kind that
 * holder expects, so these three methods must agree or binding throws. Video holders receive the
 * click listener and the view model, so row actions reach VideoViewModel. List changes are diffed
 * with VideoDiffUtils.
 */
package com.example.tiktok.screen.download.video.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adconfig.AdConfig
import app.adconfig.AdLayoutConfig
import app.ads.RemoteConfigInit
import app.ads.dpToPx
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import com.android.library.adintegrated.ui.recyclerview.ListAdAdapter
import com.example.tiktok.databinding.DownloadVideoHeaderBinding
import com.example.tiktok.databinding.DownloadVideoItemBinding
import com.example.tiktok.screen.download.video.VideoViewModel
import com.example.tiktok.screen.download.video.adapter.viewholder.DownloadVideoViewHolder
import com.example.tiktok.screen.download.video.adapter.viewholder.HeaderVideoViewHolder
import com.example.tiktok.screen.download.video.data.TikDownloadVideoItem
import com.tiktokdownloader.downloadnotwatermark.R

class VideoAdapter(
    private val context: Context,
    private val viewModel: VideoViewModel,
    private val listener: OnVideoClickedListener,
) : ListAdAdapter<TikDownloadVideoItem, RecyclerView.ViewHolder>(VideoDiffUtils()) {

    /**
     * The ad unit id is looked up by key through RemoteConfigInit on every call.
     */
    override fun getRecycleAdConfig(): AdConfig {
        return AdConfig(
            adKey = RemoteConfigInit.getAdUnitId("tikdown_native_video_list_ad_unit"),
            ignorePosition = 45
        )
    }

    override fun getRecycleAdItem(originalList: List<TikDownloadVideoItem>): List<AdLayoutConfig> {
        val height = context.dpToPx(174f)
        // how many 174dp items fit into the screen height, plus two
        val number =
            context.resources.displayMetrics.heightPixels.toFloat() / height + 2f
        val config = AdLayoutConfig(
            context = context,
            layoutRes = R.layout.native_download_view_holder,
            shimmerLayout = R.layout.native_video_item,
            positionGap = number.toInt()
        ).apply {
            // spanCount takes NUM_COLUMNS, so this ad layout is given the same column count the
            // list uses.
            this.spanCount = NUM_COLUMNS
        }
        return listOf(config)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // View type ids come from the companion, 11 for headers and 12 for videos, and any
            // other id throws.
            HEADER_ITEM -> DownloadVideoHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let(::HeaderVideoViewHolder)

            VIDEO_ITEM -> DownloadVideoItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ).let {
                DownloadVideoViewHolder(it, listener, viewModel)
            }

            else -> throw IllegalArgumentException("Not Support ViewHolder")
        }
    }

    override fun getItemViewHolderType(position: Int): Int {
        return when (getItem(position)) {
            is TikDownloadVideoItem.HeaderItem -> HEADER_ITEM
            is TikDownloadVideoItem.VideoItem -> VIDEO_ITEM
            else -> throw IllegalArgumentException("Not Support ViewType")
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DownloadVideoViewHolder -> (getItem(position) as TikDownloadVideoItem.VideoItem)
                .let(holder::bindView)

            is HeaderVideoViewHolder -> (getItem(position) as TikDownloadVideoItem.HeaderItem)
                .let(holder::bindView)

            else -> throw IllegalArgumentException("Not Support Bind ViewHolder")
        }
    }

    /**
     * Only the first payload is read. With no payloads, the full bind runs. Payload 1 refreshes
     * progress and 2 refreshes state, and only on video holders; headers ignore both. Payload 3
     * (a change of neither, such as the path) refreshes state too, so the row acts on its current
     * info. Any other value throws, including a non-Int, because the safe cast turns it into null.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        when {
            payloads.isEmpty() -> onBindItemViewHolder(holder, position)
            else -> when (payloads.first() as? Int) {
                1 -> when (holder) {
                    is DownloadVideoViewHolder -> (getItem(position) as TikDownloadVideoItem.VideoItem)
                        .let(holder::updateProgress)

                    else -> Unit
                }

                2, 3 -> when (holder) {
                    is DownloadVideoViewHolder -> (getItem(position) as TikDownloadVideoItem.VideoItem)
                        .let(holder::updateState)

                    else -> Unit
                }

                else -> throw IllegalArgumentException("Not Support PlayLoad")
            }
        }
    }

    data class OnVideoClickedListener(
        val onPlayClicked: ((DownloadInfo) -> Unit)? = null,
        val onMoreClicked: ((DownloadInfo) -> Unit)? = null
    )

    companion object {
        /**
         * NUM_COLUMNS feeds only the ad layout's span count here, and HEADER_ITEM and VIDEO_ITEM
         * must stay distinct for the type mapping above to work.
         */
        private const val NUM_COLUMNS = 2
        private const val HEADER_ITEM = 11
        private const val VIDEO_ITEM = 12
    }
}
