package com.example.tiktok.screen.download.audio

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.tiktok.screen.download.DownloadsScreenTest
import com.example.tiktok.screen.download.audio.adapter.AudioAdapter
import com.example.tiktok.screen.download.audio.data.TikDownloadAudioItem
import com.example.tiktok.screen.share.audio.ShareAudioFragment
import com.example.tiktok.screen.share.audio.ShareAudioFragmentArgs
import com.tiktokdownloader.downloadnotwatermark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The music list, the tab's third page; one download through FileDownloader a class (see VideoListTest). */
abstract class MusicListTest : DownloadsScreenTest() {
    protected fun music(): RecyclerView {
        val tab = launch()
        tab.requireView().requireViewById<ViewPager>(R.id.view_pager).currentItem = 2
        lateinit var list: RecyclerView
        waitFor { page<AudioFragment>(tab)?.view?.requireViewById<RecyclerView>(R.id.recycler_view)?.also { list = it }?.adapter?.itemCount ?: 0 > 0 }
        return list
    }

    protected fun items(list: RecyclerView) = (list.adapter as AudioAdapter).currentList
}

class AudioFragmentTest : MusicListTest() {
    @Test
    fun playOpensTheShareAudioSheetPlayingAndMoreOpensItStill() {
        val song = store("song_audio", isAudio = true)
        val list = music()

        row(list, song).requireViewById<View>(R.id.audio_icon).performClick()
        waitFor { sheet<ShareAudioFragment>() != null }
        assertEquals(ShareAudioFragmentArgs(song.id, true), ShareAudioFragmentArgs.fromBundle(sheet<ShareAudioFragment>()!!.requireArguments()))
        sheet<ShareAudioFragment>()!!.dismiss()
        waitFor { sheet<ShareAudioFragment>() == null }

        row(list, song).requireViewById<View>(R.id.more).performClick()
        waitFor { sheet<ShareAudioFragment>() != null }
        assertEquals(ShareAudioFragmentArgs(song.id, false), ShareAudioFragmentArgs.fromBundle(sheet<ShareAudioFragment>()!!.requireArguments()))
    }
}

class RunningAudioDownloadTest : MusicListTest() {
    @Test
    fun onlyMusicIsListedAndDeleteAsksFirst() {
        store("clip_no_watermark")
        val song = download("song_audio", isAudio = true)
        val list = music()
        assertEquals(listOf(song.id), items(list).mapNotNull { (it as? TikDownloadAudioItem.AudioItem)?.info?.id })

        row(list, song).requireViewById<View>(R.id.button_right).performClick()
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.do_you_want_to_delete_this_audio), shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { items(list).isEmpty() }
    }
}
