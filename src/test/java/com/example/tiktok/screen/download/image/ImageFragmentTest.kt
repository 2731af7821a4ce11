/*
 * Saves a small PNG cover into the image download folder before the tab opens, shows the images
 * page and waits until its grid has a row. Tapping the first cell must start the image preview
 * with the cover's absolute path. Leaving the tab must drop the grid adapter's observers, and
 * coming back must show the covers again.
 */
package com.example.tiktok.screen.download.image

import android.graphics.Bitmap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.insets.DownloadFolder
import com.example.tiktok.screen.download.DownloadsScreenTest
import com.tiktokdownloader.downloadnotwatermark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class ImageFragmentTest : DownloadsScreenTest() {
    @Test
    fun savedCoversShowInTheGridAndATapOpensThePreview() {
        val cover = File(File(DownloadFolder.getDownloadDirectory(), "TikDownloader-image").apply { mkdirs() }, "post1_cover.png")
        cover.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tab = launch()
        tab.requireView().requireViewById<ViewPager>(R.id.view_pager).currentItem = 1
        lateinit var list: RecyclerView
        waitFor {
            // Each poll lays the grid out at a fixed size through layOut, since childCount stays
            // zero until a layout pass attaches rows; list keeps the grid for the tap below.
            page<ImageFragment>(tab)?.view?.requireViewById<RecyclerView>(R.id.recycler_view)?.also { list = it }
                ?.also { layOut(it) }?.childCount ?: 0 > 0
        }

        list.getChildAt(0).requireViewById<View>(R.id.click_bound).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.tiktok.activities.ImagePreviewActivity", started.component!!.className)
        assertEquals(cover.absolutePath, started.getStringExtra("key_path_image"))

        // Away from the tab, its grid is let go of; back on it, the covers show again.
        val adapter = list.adapter!!
        leaveAndComeBack(tab) { assertFalse(adapter.hasObservers()) }
        waitFor { page<ImageFragment>(tab)?.view?.requireViewById<RecyclerView>(R.id.recycler_view)?.also { layOut(it) }?.childCount ?: 0 > 0 }
    }
}
