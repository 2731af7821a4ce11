/*
 * Supplies a RecyclerView ad-list adapter with audio download rows. Two hooks give the superclass
 * an ad unit id and an ad layout config. The item hooks map each TikDownloadAudioItem to a header
 * holder (view type 13) or an audio holder (view type 14). A full bind passes the item to the
 * holder's bindView. A partial bind reads an Int payload and refreshes only progress (3) or state
 * (4). Audio rows reach the caller through OnAudioListener and the shared AudioViewModel.
 */
package com.example.tiktok.screen.download.audio.adapter

import adconfig.AdConfig
import adconfig.AdLayoutConfig
import app.ads.AdViewHelper
import app.ads.RemoteConfigInit
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.library.adintegrated.ui.recyclerview.ListAdAdapter
import com.example.tiktok.databinding.DownloadAudioHeaderBinding
import com.example.tiktok.databinding.DownloadAudioItemBinding
import com.example.tiktok.screen.download.audio.AudioViewModel
import com.example.tiktok.screen.download.audio.adapter.viewholder.DownloadAudioViewHolder
import com.example.tiktok.screen.download.audio.adapter.viewholder.HeaderVideoViewHolder
import com.example.tiktok.screen.download.audio.data.TikDownloadAudioItem
import com.tiktokdownloader.downloadnotwatermark.R
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo

class AudioAdapter(private val context: Context, private val viewModel: AudioViewModel, private val listener: OnAudioListener):
    ListAdAdapter<TikDownloadAudioItem, RecyclerView.ViewHolder>(AudioDiffUtils()) {
    /**
     * Reads the ad unit id from remote config each time this is called, rather than caching it.
     */
    override fun getRecycleAdConfig(): AdConfig {
        val id = RemoteConfigInit.getConfigValue("tikdown_native_audio_list_ad_unit")
        return AdConfig(id, 45)
    }

    /**
     * Counts how many 174 dp rows fit in the screen height and adds two. Example: a 2000 px screen
     * where dpToPx gives 348 px yields 2000 / 348 ≈ 5.75, plus 2 is 7.75, which toInt truncates to
     * 7. The single config uses a two-column span.
     */
    override fun getRecycleAdItem(currentList: List<TikDownloadAudioItem>): List<Any?> {
        val itemWidth = AdViewHelper.dpToPx(context, 174f).toFloat()
        var newLayoutSize = context.resources.displayMetrics.heightPixels / itemWidth
        newLayoutSize += 2
        return listOf(
            AdLayoutConfig(
                context,
                R.layout.native_download_view_holder,
                R.layout.native_audio_item,
                newLayoutSize.toInt()
            ).apply { spanCount = 2 }
        )
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView expects. An unknown view type
     * throws instead of returning a fallback holder.
     */
    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // 13: header, 14: audio item
        return when(viewType) {
            13 -> {
                HeaderVideoViewHolder(
                    DownloadAudioHeaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
            14 -> {
                DownloadAudioViewHolder(
                    DownloadAudioItemBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    ), listener, viewModel
                )
            }

            else -> throw IllegalArgumentException("Not Support ViewHolder")
        }
    }

    /**
     * These codes must match the ones onCreateItemViewHolder handles, so a new
     * TikDownloadAudioItem subtype needs a code in both places.
     */
    override fun getItemViewHolderType(position: Int): Int {
        return when(getItem(position) as TikDownloadAudioItem) {
            is TikDownloadAudioItem.AudioItem -> 14
            is TikDownloadAudioItem.HeaderItem -> 13
            else -> throw  IllegalArgumentException("Not Support ViewType")
        }
    }

    /**
     * The casts rely on the holder type having been chosen from the same item class; a mismatch
     * throws ClassCastException.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is HeaderVideoViewHolder -> {
                val item = getItem(position) as TikDownloadAudioItem.HeaderItem
                holder.bindView(item)
            }
            is DownloadAudioViewHolder -> {
                val item = getItem(position) as TikDownloadAudioItem.AudioItem
                holder.bindView(item)
            }
            else -> throw  IllegalArgumentException("Not Support Bind ViewHolder")
        }
    }

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val any = getItem(position)

        // An empty payload list means a full rebind through the method above.
        if (payloads.isEmpty()) {
            onBindItemViewHolder(holder, position)
        } else {
            // Only the first payload is read. A non-Int payload becomes null and falls through to
            // the throwing branch. Header rows skip both updates because of the holder checks.
            when(payloads.firstOrNull() as? Int) {
                3 -> {
                    if (holder is DownloadAudioViewHolder) {
                        val audioItem = getItem(position) as TikDownloadAudioItem.AudioItem
                        holder.updateProgress(audioItem)
                    }
                }

                4 -> {
                    if (holder is DownloadAudioViewHolder) {
                        val audioItem = getItem(position) as TikDownloadAudioItem.AudioItem
                        holder.updateState(audioItem)
                    }
                }

                // accepted payload with nothing to update
                5 -> {
                }

                else -> {
                    // Any payload code other than 3, 4 or 5 crashes the bind, so a new code must
                    // be added here first.
                    throw IllegalArgumentException("Not Support PlayLoad")
                }
            }
        }
    }

    /**
     * Both callbacks default to null. The holder calls them with ?.invoke, so leaving one null
     * makes the matching tap do nothing.
     */
    data class OnAudioListener(
        val playAudioListener: ((DownloadInfo) -> Unit)? = null,
        val showMoreListener: ((DownloadInfo) -> Unit)? = null
    )
}
