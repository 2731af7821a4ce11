package com.example.tiktok.screen.download

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.example.tiktok.activities.MainActivityViewModel
import com.example.tiktok.screen.share.audio.ShareAudioFragment
import com.example.tiktok.screen.share.audio.ShareAudioFragmentArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.tiktokdownloader.downloadnotwatermark.R
import org.junit.Assert.assertEquals
import org.junit.Test

class DownloadFragmentTest : DownloadsScreenTest() {
    @Test
    fun tabsAreVideosImagesAndMusicAndANotificationTapOnMusicOpensItsSheet() {
        val song = store("song_audio", isAudio = true)
        val tab = launch()
        val tabs = tab.requireView().requireViewById<TabLayout>(R.id.tab_layout)
        assertEquals(
            listOf(R.string.videos, R.string.images, R.string.musics).map(app::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )

        ViewModelProvider(activity)[MainActivityViewModel::class.java].setNotificationDownloadId(song.downloadId)

        waitFor { sheet<ShareAudioFragment>() != null }
        assertEquals(2, tab.requireView().requireViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(ShareAudioFragmentArgs(song.id, true), ShareAudioFragmentArgs.fromBundle(sheet<ShareAudioFragment>()!!.requireArguments()))
    }

    @Test
    fun anEmptyListShownAgainExpandsTheAppBar() {
        val tab = launch()
        val pager = tab.requireView().requireViewById<ViewPager>(R.id.view_pager)
        val appbar = tab.requireView().requireViewById<AppBarLayout>(R.id.appbar)
        val offset = { ((appbar.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).topAndBottomOffset }
        waitFor { page<com.example.tiktok.screen.download.video.VideoFragment>(tab)?.view?.requireViewById<android.view.View>(R.id.native_empty)?.visibility == android.view.View.VISIBLE }
        pager.currentItem = 1
        waitFor { appbar.totalScrollRange > 0 }
        appbar.setExpanded(false, false)
        waitFor { offset() == -appbar.totalScrollRange }

        pager.currentItem = 0

        waitFor { offset() == 0 }
    }
}
