/*
 * Tells the list's DiffUtil which home rows are the same entry and, when one changes, which narrow
 * part changed. areItemsTheSame picks an identity test per subtype, and areContentsTheSame falls
 * back to full equality. getChangePayload turns status or progress differences into an array of
 * integer codes. HomeItemAdapter's payload bind reads those codes to update only the affected
 * views, and a null payload leaves the row to a full rebind.
 */
package com.example.tiktok.screen.home.adapter

import androidx.recyclerview.widget.DiffUtil
import app.util.getTotalProgress
import app.home.model.DataItem
import app.home.model.DownloadStatus
import app.home.model.HomeItem as HomeViewItem
import com.example.tiktok.screen.home.model.getAudioStatus
import com.example.tiktok.screen.home.model.getCoverStatus
import com.example.tiktok.screen.home.model.getNoWatermarkProgress
import com.example.tiktok.screen.home.model.getNoWatermarkStatus
import com.example.tiktok.screen.home.model.getWatermarkProgress
import com.example.tiktok.screen.home.model.getWatermarkStatus
import com.example.tiktok.screen.home.model.toCacheKey

class CatchItemDiffUtil: DiffUtil.ItemCallback<HomeViewItem>() {
    override fun areItemsTheSame(oldItem: HomeViewItem, newItem: HomeViewItem): Boolean {
        // Header luôn giống nhau
        if(newItem is HomeViewItem.Header && oldItem is HomeViewItem.Header){
            return true
        }

        // Audio rows match on their data item; every Audio equals any other.
        if (newItem is HomeViewItem.AudioItem && oldItem is HomeViewItem.AudioItem) {
            newItem.dataItem as DataItem.Audio
            return newItem.dataItem == oldItem.dataItem
        }
        if(newItem is HomeViewItem.VideoItem && oldItem is HomeViewItem.VideoItem){
            // Video rows are the same entry when their cache keys match. A status or progress
            // change on the same video therefore keeps its row and goes through the payload path
            // instead of a remove and insert.
            return newItem.toCacheKey() == oldItem.toCacheKey()
        }
        if(newItem is HomeViewItem.State && oldItem is HomeViewItem.State){
            return newItem.stateItem == oldItem.stateItem
        }
        if(newItem is HomeViewItem.RateApp && oldItem is HomeViewItem.RateApp){
            return newItem.catchUrl == oldItem.catchUrl
        }
	    // Fallback for Placeholder rows and for pairs of different subtypes, which match only if
	    // equals says so.
	    return oldItem == newItem
    }

    /**
     * DiffUtil asks for a payload only after areItemsTheSame is true and areContentsTheSame is
     * false.
     */
    override fun getChangePayload(oldItem: HomeViewItem, newItem: HomeViewItem): Any? {

        // Audio
        if (newItem is HomeViewItem.AudioItem && oldItem is HomeViewItem.AudioItem) {
            // A status change wins over progress, so a move from DOWNLOADING to another status
            // gives only [18]. If the status stays DOWNLOADING and progress goes from 40 to 55,
            // the result is [17]. A missing downloadInfo counts as 0.
            return if (newItem.getAudioStatus() != oldItem.getAudioStatus()) {
                arrayOf(18)
            }else {
                if (newItem.getAudioStatus() == DownloadStatus.DOWNLOADING){
                    val oldProgress = oldItem.downloadInfo?.getTotalProgress() ?: 0
                    val newProgress = newItem.downloadInfo?.getTotalProgress() ?: 0
                    if(oldProgress != newProgress) return arrayOf(17)
                }
                return arrayOf(24)
            }
        }

        // Video
        if (newItem is HomeViewItem.VideoItem && oldItem is HomeViewItem.VideoItem) {
            // Codes accumulate, so one diff can ask for several updates. For example, no-watermark
            // progress going from 30 to 45 together with a cover status change gives [19, 23].
            val changes = mutableListOf<Int>()

            if (newItem.getNoWatermarkStatus() != oldItem.getNoWatermarkStatus()) {
                changes.add(20)
            }else if(newItem.getNoWatermarkStatus() == DownloadStatus.DOWNLOADING){
                if(oldItem.getNoWatermarkProgress() != newItem.getNoWatermarkProgress()){
                    changes.add(19)
                }
            }

            if (newItem.getWatermarkStatus() != oldItem.getWatermarkStatus()) {
                changes.add(22)
            }else if(newItem.getWatermarkStatus() == DownloadStatus.DOWNLOADING){
                if(oldItem.getWatermarkProgress() != newItem.getWatermarkProgress()){
                    changes.add(21)
                }
            }

            if(newItem.getCoverStatus() != oldItem.getCoverStatus()){
                changes.add(23)
            }

            // An empty list becomes [24] rather than null, so a video with no detected change
            // still goes through the payload bind.
            return if (changes.isEmpty()) arrayOf(24) else changes.toTypedArray()
        }

        if (newItem is HomeViewItem.Header && oldItem is HomeViewItem.Header){
            return arrayOf(25)
        }
	    return null
    }

    override fun areContentsTheSame(oldItem: HomeViewItem, newItem: HomeViewItem): Boolean {
        return oldItem == newItem
    }
}
