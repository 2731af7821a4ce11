/*
 * Robolectric tests of the video player screen over rows stored in the app's download database,
 * each pointing at a short ffmpeg video in the download folder. setUp hosts FileDownloader's
 * service, mounts the in-memory media store under a temporary folder and creates the download
 * folder. Each test stores rows through the DAO and starts the activity with a video_id extra. It
 * then polls the main looper with AndroidHost.waitFor until the pager has its pages and the
 * current page has a player, and only then checks the playing URI, the views and the orientation.
 */
package com.example.tiktok.activities

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.insets.DownloadFolder
import app.migration.insert
import com.example.tiktok.BaseApplication
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.MediaStoreProvider
import com.example.tiktok.downloader.data.TikDownloadInfo
import com.example.tiktok.downloader.database.TikDownDatabase
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.tiktokdownloader.downloadnotwatermark.R
import common.AppUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** The player over downloads kept by the app's own download repository, with files made by ffmpeg. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {
    /**
     * Gives each test a fresh folder, removed afterwards, that holds the media store's file
     * contents.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var app: BaseApplication
    private lateinit var folder: File

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as BaseApplication
        // Hosted before any activity starts, so the app's bind to FileDownloader's service is
        // answered; tearDown stops it so no task outlives the test.
        AndroidHost.hostFileDownloaderService(app)
        // The provider is registered under the authority "media", and its lateinit root must be
        // set before any insert or openFile reaches it.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").root = tmp.newFolder("media")
        // row() writes its videos here by default, so the folder has to exist first.
        folder = File(DownloadFolder.getDownloadDirectory(), "TikDownloader-video").apply { mkdirs() }
    }

    @After
    fun tearDown() = AndroidHost.stopFileDownloaderService(app)

    /** Rows as the download manager stores them: post1..post3 (newest last), and one whose file is gone. */
    private fun store(vararg rows: TikDownloadInfo) = runBlocking {
        // Rows are inserted in argument order inside runBlocking, so all of them are written
        // before the test starts the activity.
        val dao = TikDownDatabase.create(app).tikDownDao
        rows.forEach { dao.insert(it) }
    }

    /**
     * n fills the id, the user, the caption and two numeric fields: row(2) gives
     * post2_no_watermark, user2 and "caption 2". Passing a path skips making the video, which is
     * how a row whose file is missing gets stored.
     */
    private fun row(n: Int, path: String = AndroidHost.makeVideo(File(folder, "post$n.mp4")).path) =
        TikDownloadInfo("post${n}_no_watermark", n, "user$n", "", "caption $n", "", 2, "https://cdn/post$n", path, false, n.toLong(), false)

    /**
     * Returns the controller rather than the activity so a test can push a configuration change;
     * setup() takes the activity through create, start and resume.
     */
    private fun start(videoId: String) = Robolectric.buildActivity(
        VideoPlayerActivity::class.java, Intent(app, VideoPlayerActivity::class.java).putExtra("video_id", videoId)
    ).setup()

    private fun open(videoId: String): VideoPlayerActivity = start(videoId).get()

    private fun pager(activity: VideoPlayerActivity) = activity.requireViewById<ViewPager2>(R.id.view_pager)

    /** The page on screen, once its player is built. */
    private fun page(activity: VideoPlayerActivity): View {
        var view: View? = null
        AndroidHost.waitFor {
            // ViewPager2 keeps its pages in a RecyclerView that is its first child, so the holder
            // at currentItem is the page on screen; it can be absent until layout runs, hence the
            // retry.
            val pages = pager(activity).getChildAt(0) as RecyclerView
            view = pages.findViewHolderForAdapterPosition(pager(activity).currentItem)?.itemView
            view?.findViewById<PlayerView>(R.id.player_view)?.player != null
        }
        // Not null here, because waitFor only returns once the condition, which needs a view with
        // a player, has held.
        return view!!
    }

    private fun player(page: View) = page.requireViewById<PlayerView>(R.id.player_view).player as SimpleExoPlayer

    /**
     * Both !! fail the test outright if the player has no media item set.
     */
    private fun playing(page: View) = player(page).currentMediaItem!!.playbackProperties!!.uri

    @Test
    fun opensOnTheAskedVideoPlaysItSwipesOnAndTurnsWithoutARestart() {
        val videos = listOf(row(1), row(2), row(3))
        // Four rows are stored, but row 5's file was never made, so only three pages are expected
        // below.
        store(*videos.toTypedArray(), row(5, path = File(folder, "gone.mp4").path))

        val controller = start("post2_no_watermark")
        val activity = controller.get()
        // post2 opens at index 1 of 3.
        AndroidHost.waitFor { pager(activity).adapter!!.itemCount == 3 && pager(activity).currentItem == 1 }
        var page = page(activity)
        assertEquals(Uri.parse(videos[1].path), playing(page))
        assertTrue(player(page).playWhenReady)
        assertEquals("caption 2", page.requireViewById<android.widget.TextView>(R.id.title_txt).text.toString())
        assertEquals("@user2", page.requireViewById<android.widget.TextView>(R.id.user_name_txt).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.tutorial_motion).visibility)

        // Page 2 plays post1, so the pages run post3, post2, post1: the higher n comes first.
        pager(activity).currentItem = 2
        page = page(activity)
        assertEquals(Uri.parse(videos[0].path), playing(page))
        // The tutorial overlay shown on the first page is hidden after a swipe, and the saved flag
        // stops it from showing again.
        AndroidHost.waitFor { activity.requireViewById<View>(R.id.tutorial_motion).visibility == View.GONE }
        assertFalse(AppUtils.shouldShowTutorial())

        page.requireViewById<View>(R.id.rotate_img).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // The turn reaches the running screen: a restart would force portrait again and rebuild every page.
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        // Same instance after the change: the activity was not recreated.
        assertSame(activity, controller.get())
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // A second tap turns the screen back to portrait.
        page.requireViewById<View>(R.id.rotate_img).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        activity.requireViewById<View>(R.id.back_img).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun sharesDeletesAndTriesAgain() {
        val videos = listOf(row(1), row(2), row(3))
        store(*videos.toTypedArray())
        val activity = open("post2_no_watermark")
        AndroidHost.waitFor { pager(activity).adapter!!.itemCount == 3 && pager(activity).currentItem == 1 }
        var page = page(activity)

        page.requireViewById<View>(R.id.share_img).performClick()
        // The share tap starts a chooser; the intent being shared rides inside it as EXTRA_INTENT
        // and carries the file's URI as EXTRA_STREAM.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.tiktokdownloader.downloadnotwatermark.provider", uri.authority)
        // Reading the URI through the content resolver must give as many bytes as the file on
        // disk.
        assertEquals(File(videos[1].path).readBytes().size, app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.size)

        val first = player(page)
        // Try again builds a new player for the same page, which still plays the same file.
        page.requireViewById<View>(R.id.try_again_txt).performClick()
        assertNotSame(first, player(page))
        assertEquals(Uri.parse(videos[1].path), playing(page))

        page.requireViewById<View>(R.id.delete_img).performClick()
        // Deletion only happens once the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AndroidHost.waitFor { pager(activity).adapter!!.itemCount == 2 }
        assertFalse(File(videos[1].path).exists())
        // The deleted page was the second: the player steps back to the one before it.
        page = page(activity)
        // With post2 removed the list is post3, post1, so index 0 plays post3.
        assertEquals(0, pager(activity).currentItem)
        assertEquals(Uri.parse(videos[2].path), playing(page))
    }

    @Test
    fun withNoDownloadedVideoThePlayerCloses() {
        // The only row has no file, so there is no page to show.
        store(row(5, path = File(folder, "gone.mp4").path))
        val activity = open("post5_no_watermark")
        AndroidHost.waitFor { activity.isFinishing }
    }
}
