/*
 * Checks the Downloads tab through the shared harness: its two tab titles, that a download id set
 * on the activity's view model brings the pager back to the videos page and toasts the clip's id,
 * and that going back to an empty video list expands an app bar that was collapsed on the images
 * page.
 */
package com.example.tiktok.screen.download

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.example.tiktok.activities.MainActivityViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.tiktokdownloader.downloadnotwatermark.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class DownloadFragmentTest : DownloadsScreenTest() {
    @Test
    fun tabsAreVideosAndImagesAndANotificationTapShowsTheVideos() {
        val clip = store("clip_no_watermark")
        val tab = launch()
        val tabs = tab.requireView().requireViewById<TabLayout>(R.id.tab_layout)
        assertEquals(
            listOf(R.string.videos, R.string.images).map(app::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() }
        )
        val pager = tab.requireView().requireViewById<ViewPager>(R.id.view_pager)
        pager.currentItem = 1

        // The view model is scoped to the activity, so the tab sees the id set here. The id is the
        // numeric one generated from the URL and path, while the toast must show the clip's string
        // id.
        ViewModelProvider(activity)[MainActivityViewModel::class.java].setNotificationDownloadId(clip.downloadId)

        waitFor { pager.currentItem == 0 && ShadowToast.getTextOfLatestToast() == clip.id }
    }

    @Test
    fun anEmptyListShownAgainExpandsTheAppBar() {
        val tab = launch()
        val pager = tab.requireView().requireViewById<ViewPager>(R.id.view_pager)
        val appbar = tab.requireView().requireViewById<AppBarLayout>(R.id.appbar)
        // Read anew on each call: 0 when the bar is fully expanded, and minus the total scroll
        // range when it is fully collapsed.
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
