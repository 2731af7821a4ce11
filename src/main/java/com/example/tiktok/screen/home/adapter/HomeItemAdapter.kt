/*
 * Feeds the home screen's RecyclerView through ListAdAdapter, with CatchItemDiffUtil deciding how
 * list updates are applied. getItemViewHolderType maps each item subtype to an integer code, and
 * onCreateItemViewHolder turns that code into an inflated binding and holder. The two
 * onBindItemViewHolder overloads either build a holder from scratch or apply the integer codes
 * carried in change payloads. Ad settings and ad items come from baseViewModel, which most holders
 * also receive. The payload codes here must match those produced by CatchItemDiffUtil, and the
 * view-type codes must match between getItemViewHolderType and onCreateItemViewHolder.
 */
package com.example.tiktok.screen.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdConfig
import app.listener.AudioActionListener
import com.android.library.adintegrated.ui.recyclerview.ListAdAdapter
import com.example.tiktok.databinding.HomeAudioItemBinding
import com.example.tiktok.databinding.HomeHeaderItemBinding
import com.example.tiktok.databinding.HomeRateAppItemBinding
import com.example.tiktok.databinding.HomeStateItemBinding
import com.example.tiktok.databinding.HomeTutorialItemBinding
import com.example.tiktok.databinding.HomeVideoItemBinding
import com.example.tiktok.screen.BaseCatcherViewModel
import com.example.tiktok.screen.home.adapter.holder.AudioViewHolder
import com.example.tiktok.screen.home.adapter.holder.HeaderViewHolder
import com.example.tiktok.screen.home.adapter.holder.RateAppViewHolder
import com.example.tiktok.screen.home.adapter.holder.StateItemViewHolder
import com.example.tiktok.screen.home.adapter.holder.TutorialViewHolder
import com.example.tiktok.screen.home.adapter.holder.VideoViewHolder
import app.home.model.HomeItem as HomeViewItem

class HomeItemAdapter(
	private val activity: ComponentActivity,
	private val baseViewModel: BaseCatcherViewModel,
    private val listener: AudioActionListener,
): 	ListAdAdapter<HomeViewItem, RecyclerView.ViewHolder>(CatchItemDiffUtil()){
    /**
     * An empty payload list means a full rebind through the two-argument overload. Otherwise each
     * Array payload is walked in order, and each Int code in it runs one partial update.
     * RecyclerView can hand over several merged payloads at once, so several codes may run in one
     * call. Non-Array payloads and non-Int entries are skipped.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, i: Int, payloads: List<Any>) {
        if(payloads.isEmpty()){
            onBindItemViewHolder(holder,i)
        }else{
            payloads.forEach { p ->
                if(p is Array<*>){
                    p.forEach { pin ->
                        val code = when(pin){
                            is Int -> pin
                            else -> return@forEach
                        }
                        // Each audio and video branch checks the holder type first and then casts
                        // getItem(i). The cast relies on the item at i still being the subtype the
                        // holder was created for.
                        when (code) {
                            // Codes 17 and 18 come from audio diffs: 17 refreshes only the
                            // progress, and 18 redraws for a new download status.
                            17 -> {
                                if (holder is AudioViewHolder) {
                                    val audioItem = getItem(i) as HomeViewItem.AudioItem
                                    holder.updateProgress(audioItem)
                                }
                            }
                            18 -> {
                                if (holder is AudioViewHolder) {
                                    val audioItem = getItem(i) as HomeViewItem.AudioItem
                                    holder.updateState(audioItem)
                                }
                            }

                            // Codes 19 to 23 come from video diffs. 19 and 21 refresh no-watermark
                            // and watermark progress, 20 and 22 refresh their statuses, and 23
                            // refreshes the cover status.
                            19 -> {
                                if (holder is VideoViewHolder) {
                                    val videoItem = getItem(i) as HomeViewItem.VideoItem
                                    holder.updateProgressNoWaterMark(videoItem)
                                }
                            }
                            21 -> {
                                if (holder is VideoViewHolder) {
                                    val videoItem = getItem(i) as HomeViewItem.VideoItem
                                    holder.updateProgressWaterMark(videoItem)
                                }
                            }
                            20 -> {
                                if (holder is VideoViewHolder) {
                                    val videoItem = getItem(i) as HomeViewItem.VideoItem
                                    holder.updateStateNoWaterMark(videoItem)
                                }
                            }
                            22 -> {
                                if (holder is VideoViewHolder) {
                                    val videoItem = getItem(i) as HomeViewItem.VideoItem
                                    holder.updateStateWaterMark(videoItem)
                                }
                            }
                            23 -> {
                                if (holder is VideoViewHolder) {
                                    val videoItem = getItem(i) as HomeViewItem.VideoItem
                                    holder.updateStateCover(videoItem)
                                }
                            }

                            // 24 means no visible change, so there is no full rebind; the row
                            // still takes the new item, so its clicks act on the current download.
                            24 -> {
                                if (holder is VideoViewHolder) {
                                    val videoItem = getItem(i) as HomeViewItem.VideoItem
                                    // Audio holders take no action for 24, while video holders
                                    // re-run both progress updates with the new item.
                                    holder.updateProgressNoWaterMark(videoItem)
                                    holder.updateProgressWaterMark(videoItem)
                                }
                            }
                            // Code 25 is sent for any changed header pair; a holder that is not a
                            // header skips only this code.
                            25 -> {
                                val headerHolder = holder as? HeaderViewHolder ?: return@forEach
                                val header = getItem(i) as HomeViewItem.Header
                                headerHolder.updateState(header.loading)
                                headerHolder.updateText()
                            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Both ad hooks delegate to baseViewModel, and the item list is passed along with the
     * activity.
     */
    override fun getRecycleAdConfig(): AdConfig {
        return baseViewModel.getRecycleAdConfig()
    }
    override fun getRecycleAdItem(list: List<HomeViewItem>): List<Any> {
        return baseViewModel.getRecycleAdItem(activity,list)
    }

    /**
     * The holder type selects the cast, so an item whose subtype does not match its holder throws
     * ClassCastException. TutorialViewHolder builds without reading the item.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val levelItem = getItem(i) as HomeViewItem?
        when(holder){
            is TutorialViewHolder -> {
                holder.build()
            }
            is AudioViewHolder -> {
                holder.build(levelItem as HomeViewItem.AudioItem)
            }
            is VideoViewHolder -> {
                holder.build(levelItem as HomeViewItem.VideoItem)
            }
            is HeaderViewHolder -> {
                holder.build( levelItem as HomeViewItem.Header)
            }
            is StateItemViewHolder -> {
                holder.build(levelItem as HomeViewItem.State)
            }
            is RateAppViewHolder -> {
                holder.build(levelItem as HomeViewItem.RateApp)
            }
        }
    }

    /**
     * Maps view-type code to holder: 10 is header, 11 state, 12 tutorial, 14 video and 15 audio.
     * Code 13, which RateApp rows get, and any other code fall to the else branch and become
     * RateAppViewHolder.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return when(i){
            10 -> {
                val view = HomeHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(view,baseViewModel)
            }
            11 -> {
                val view = HomeStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                StateItemViewHolder(view,baseViewModel)
            }
            12 -> {
                val view = HomeTutorialItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TutorialViewHolder(view)
            }
            14 -> {
                // Video and audio bindings inflate from the activity, and their holders also get
                // the activity and the listener; the other rows use the parent's context.
                val view = HomeVideoItemBinding.inflate(LayoutInflater.from(activity), parent, false)
                VideoViewHolder(activity, view, baseViewModel,listener)
            }
            15 -> {
                val view = HomeAudioItemBinding.inflate(LayoutInflater.from(activity), parent, false)
                AudioViewHolder(activity,view,baseViewModel,listener)
            }
            else -> {
                val view = HomeRateAppItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RateAppViewHolder(view)
            }
        }
    }

    /**
     * Each HomeViewItem subtype has its code; Placeholder maps to 12, the tutorial holder.
     */
    override fun getItemViewHolderType(i: Int): Int {
        // Produces the code onCreateItemViewHolder expects for each subtype, and every subtype not
        // listed, including State, gets 11.
        val item = getItem(i) as HomeViewItem
        return when (item) {
            is HomeViewItem.AudioItem -> 15
            is HomeViewItem.VideoItem -> 14
            is HomeViewItem.Header -> 10
            is HomeViewItem.Placeholder -> 12
            is HomeViewItem.RateApp -> 13
            else -> 11 // State
        }
    }

}
