/*
 * Tests the video page of the Downloads tab. VideoListTest opens the tab, waits for a non-empty
 * adapter, reads the adapter's current list and confirms the latest delete dialog after checking
 * its message. The concrete classes cover playing, sharing and deleting finished videos, pausing,
 * resuming and deleting a download that the stalling CDN keeps running, and the order of rows
 * under their section headers.
 */
package com.example.tiktok.screen.download.video

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.data.TikDownloadInfo
import com.example.tiktok.screen.download.DownloadFragment
import com.example.tiktok.screen.download.DownloadsScreenTest
import com.example.tiktok.screen.download.video.adapter.VideoAdapter
import com.example.tiktok.screen.download.video.adapter.viewholder.DownloadVideoViewHolder
import com.example.tiktok.screen.download.video.data.TikDownloadVideoItem
import com.example.tiktok.screen.share.video.ShareVideoFragment
import com.tiktokdownloader.downloadnotwatermark.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/**
 * The video list. A class runs at most one download through FileDownloader: its service keeps
 * static state for the process, and each test class gets its own process.
 */
abstract class VideoListTest : DownloadsScreenTest() {
    /**
     * Set only by videos(), so videos() must run before leaveAndComeBack or any other use of the
     * tab.
     */
    protected lateinit var tab: DownloadFragment

    protected fun videos(): RecyclerView {
        tab = launch()
        lateinit var list: RecyclerView
        // Needs the video page, its view and at least one adapter item. list is captured inside
        // the lambda because the poll itself returns only a boolean.
        waitFor { page<VideoFragment>(tab)?.view?.requireViewById<RecyclerView>(R.id.recycler_view)?.also { list = it }?.adapter?.itemCount ?: 0 > 0 }
        return list
    }

    /**
     * The current list holds header items as well as videos, so counts taken from it include the
     * headers.
     */
    protected fun items(list: RecyclerView) = (list.adapter as VideoAdapter).currentList

    /**
     * Reads the latest alert dialog, so it must follow the click that opened the confirm. message
     * is a string resource id that is checked against the dialog's text.
     */
    protected fun confirmDelete(message: Int) {
        val confirm = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(message), shadowOf(confirm).message)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }
}

class VideoFragmentTest : VideoListTest() {

    @Test
    fun playOpensThePlayerAndLongPressTheShareSheet() {
        val done = store("done_no_watermark")
        val list = videos()

        row(list, done).requireViewById<View>(R.id.play_img).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.example.tiktok.activities.VideoPlayerActivity", started.component!!.className)
        assertEquals(done.id, started.getStringExtra("video_id"))

        row(list, done).performLongClick()
        waitFor { sheet<ShareVideoFragment>() != null }
        assertEquals(done.id, sheet<ShareVideoFragment>()!!.requireArguments().getString("videoId"))

        // Away from the tab, its list is let go of; back on it, the rows show again.
        val adapter = list.adapter!!
        leaveAndComeBack(tab) { assertFalse(adapter.hasObservers()) }
        var back: RecyclerView? = null
        waitFor { back = page<VideoFragment>(tab)?.view?.findViewById(R.id.recycler_view); back != null }
        row(back!!, done)
    }

    @Test
    fun aVideoSavedWhileTheListShowsIsSharedAndDeletedFromItsMenu() {
        store("done_no_watermark")
        val list = videos()
        val movies = File(Environment.getExternalStorageDirectory(), "Movies").path
        val id = download("saved_no_watermark", whole = true).id
        // The finished download is copied into the media store; the list takes its new path.
        waitFor { items(list).any { (it as? TikDownloadVideoItem.VideoItem)?.info?.let { info -> info.id == id && info.path.startsWith(movies) } == true } }
        // One second of main-looper time lets delayed work queued after the path change run before
        // the row is read back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Read again so that saved holds the media store path, not the one that download()
        // returned.
        val saved = runBlocking { app.downloader.getMediaByUrl(id) }!!

        row(list, saved).requireViewById<View>(R.id.more).performClick()
        shadowOf(app).latestPopupWindow.contentView.requireViewById<View>(R.id.share).performClick()
        // The stream shared through the started intent must hold exactly the bytes at that path.
        assertTrue(File(saved.path).readBytes().contentEquals(AndroidHost.sharedBytes(app, shadowOf(activity).nextStartedActivity)))

        row(list, saved).requireViewById<View>(R.id.more).performClick()
        shadowOf(app).latestPopupWindow.contentView.requireViewById<View>(R.id.delete).performClick()
        confirmDelete(R.string.do_you_want_to_delete_this_video)
        // Only the stored video and its header are left.
        waitFor { items(list).size == 2 }
        assertNull(runBlocking { app.downloader.getMediaByUrl(id) })
        assertFalse(File(saved.path).exists())
        // The delete removes the provider's media store row as well as the file and the manager's
        // row.
        assertTrue(mediaStore.rows.isEmpty())
    }
}

class RunningVideoDownloadTest : VideoListTest() {
    @Test
    fun aRunningDownloadPausesResumesAndIsDeletedAfterItsConfirm() {
        val done = store("done_no_watermark")
        val running = download("running_no_watermark")
        val list = videos()
        val label = { info: TikDownloadInfo -> row(list, info).requireViewById<TextView>(R.id.button_left_text).text.toString() }

        // The stalling CDN never finishes this download, so its left button reads pause; each tap
        // must flip the label between pause and resume.
        waitFor { label(running) == app.getString(R.string.pause) }
        row(list, running).requireViewById<View>(R.id.button_left).performClick()
        waitFor { label(running) == app.getString(R.string.resume) }
        row(list, running).requireViewById<View>(R.id.button_left).performClick()
        waitFor { label(running) == app.getString(R.string.pause) }

        val runningRow = row(list, running)
        runningRow.requireViewById<View>(R.id.button_right).performClick()
        // The row is rebound to the other video before the user confirms.
        (list.getChildViewHolder(runningRow) as DownloadVideoViewHolder).bindView(items(list).first { (it as? TikDownloadVideoItem.VideoItem)?.info?.id == done.id } as TikDownloadVideoItem.VideoItem)
        // The confirm must act on the download whose delete was tapped, not on the video the row
        // now shows. The running download is gone from the manager, while the stored file still
        // exists.
        confirmDelete(R.string.do_you_want_to_delete_this_video)
        waitFor { items(list).size == 2 }
        assertNull(runBlocking { app.downloader.getMediaByUrl(running.id) })
        assertTrue(File(done.path).exists())
    }
}

class VideoSectionsTest : VideoListTest() {
    @Test
    fun rowsSplitIntoDownloadingAndDownloadedUnderTheirHeaders() {
        val done = store("done_no_watermark")
        val running = download("running_no_watermark")
        val list = videos()

        // Four items in this order: the downloading header, the running download, the downloaded
        // header and the stored video.
        waitFor { items(list).size == 4 }
        assertEquals(
            listOf("header true", running.id, "header false", done.id),
            items(list).map { if (it is TikDownloadVideoItem.HeaderItem) "header ${it.downloading}" else (it as TikDownloadVideoItem.VideoItem).info.id }
        )
    }
}
