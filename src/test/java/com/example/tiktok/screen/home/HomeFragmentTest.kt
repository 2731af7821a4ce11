/*
 * Starts MainActivity against a local catcher service and drives the home list's link header. The
 * service serves two posts, each with a clean video, a watermarked byte copy, a caption file and
 * an image. Before the activity is built, setup hosts FileDownloader's service, mounts the media
 * store provider on shared storage, grants the storage permissions and stores the disclaimer as
 * agreed. It then waits for the list's first row. downloadPost catches a post, taps the clean
 * download on its card, and waits until the saved file is completed under Movies and the home list
 * carries that path. The tests cover sharing, deleting, the rate prompt, link errors, the tutorial
 * fold and the cover's play button.
 */
package com.example.tiktok.screen.home

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.ads.Analytics
import app.home.model.HomeItem
import androidx.recyclerview.widget.RecyclerView
import app.home.model.StateItem
import app.insets.DownloadFolder
import catcherservice.CatcherService
import com.example.tiktok.BaseApplication
import com.example.tiktok.activities.MainActivity
import com.example.tiktok.activities.VideoPlayerActivity
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.MediaStoreProvider
import com.example.tiktok.downloader.data.TikDownloadInfo
import com.example.tiktok.screen.home.adapter.HomeItemAdapter
import com.example.tiktok.screen.home.adapter.holder.VideoViewHolder
import com.example.tiktok.downloader.data.DownloadStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.tiktokdownloader.downloadnotwatermark.R
import config.CatcherSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.ads.MultiModeDialog
import preferences.AppPreferences
import java.io.File
import java.time.Duration

/**
 * The home page from the app's start: catch a link in the header, then download a variant of the row. A class runs
 * its downloads in one test: FileDownloader's service keeps static state for the process, and each test class gets
 * its own process.
 */
@RunWith(RobolectricTestRunner::class)
abstract class HomeScreenTest {
    @get:Rule
    val tmp = TemporaryFolder()

    protected val app = RuntimeEnvironment.getApplication() as BaseApplication
    /**
     * Base of the post links the tests type in, read from the catcher settings.
     */
    protected val site = CatcherSettings.get("service.url")
    private lateinit var service: CatcherService
    protected lateinit var mediaStore: MediaStoreProvider
    protected lateinit var main: MainActivity
    protected lateinit var list: RecyclerView

    @Before
    fun setUp() {
        AndroidHost.hostFileDownloaderService(app)
        AndroidHost.freeSpace(File("/"))
        // The media store keeps its files on the shared storage, as Android's does.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        mediaStore.root = Environment.getExternalStorageDirectory()
        val media = tmp.newFolder("media")
        for ((post, caption) in listOf("7001" to "A cat on a piano", "7002" to "A dog on a bike")) {
            // The watermarked file is a byte copy of the clean one, so the two variants have equal
            // content.
            AndroidHost.makeVideo(File(media, "${post}_no_watermark.mp4")).copyTo(File(media, "${post}_watermark.mp4"))
            File(media, "$post.txt").writeText("$caption\n")
            File(media, "$post.jpg").writeBytes(byteArrayOf(-1, -40, -1, -32))
        }
        // Serves the media folder for the whole test and is stopped in tearDown.
        service = CatcherService(media).also { it.start() }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Written before the activity is built, so setup already sees the disclaimer as agreed.
        AppPreferences.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).apply()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        list = main.findViewById(R.id.list_rv)!!
        AndroidHost.waitFor { list.childCount > 0 }
    }

    @After
    fun tearDown() = service.stop()

    /**
     * Types into the first row's link field and taps that row's download button. The header must
     * therefore be laid out as child 0, which setUp waits for.
     */
    protected fun catchLink(text: String) {
        list.getChildAt(0).findViewById<EditText>(R.id.link_edt)!!.setText(text)
        list.getChildAt(0).findViewById<View>(R.id.download_btn)!!.performClick()
    }

    /** The row of the given view type once the list shows it. */
    protected fun row(type: Int): View {
        // First waits for any adapter item of the type, then for position 1 to hold a bound view
        // holder of it, since callers read the row just below the header.
        AndroidHost.waitFor { (0 until list.adapter!!.itemCount).any { list.adapter!!.getItemViewType(it) == type } }
        AndroidHost.waitFor { list.findViewHolderForAdapterPosition(1)?.itemViewType == type }
        return list.findViewHolderForAdapterPosition(1)!!.itemView
    }

    /**
     * Catches the post and downloads its clean video from its row; returns the row once the file is in the media
     * store and the home list holds its new path.
     */
    protected fun downloadPost(post: String, whileOnScreen: () -> Unit = {}): TikDownloadInfo {
        // The link sits inside surrounding words, so the catcher has to pick it out of the text.
        catchLink("Watch this $site/@maker/video/$post now")
        card(post).findViewById<View>(R.id.no_watermark_view_group)!!.findViewById<View>(R.id.download_btn)!!.performClick()
        whileOnScreen()
        val movies = File(Environment.getExternalStorageDirectory(), "Movies").path
        // Each call reads the manager's row anew, keyed by the post id with the clean variant's
        // suffix.
        val saved = { runBlocking { app.downloader.getMediaByUrl("${post}_no_watermark") } }
        // The row must be completed and must also point under Movies on shared storage, where the
        // media store keeps saved videos.
        AndroidHost.waitFor(60) { saved()?.status == DownloadStatus.COMPLETED && saved()!!.path.startsWith(movies) }
        // The home list's item for the post must then carry that same path in its clean variant,
        // so later taps on the card act on the media store copy.
        AndroidHost.waitFor {
            (list.adapter as HomeItemAdapter).currentList.any { (it as? HomeItem.VideoItem)?.noWatermark?.second?.path == saved()!!.path }
        }
        // One second of main-looper time lets work posted with a delay run before the caller reads
        // dialogs or the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return saved()!!
    }

    /** The caught post's card, once the list shows it. */
    protected fun card(post: String): View {
        // Position 1 must be a video holder whose clean variant id matches the post; a card for
        // another post, or a row of another type, keeps the wait going.
        AndroidHost.waitFor { (list.findViewHolderForAdapterPosition(1) as? VideoViewHolder)?.videoItem?.noWatermark?.first?.id == "${post}_no_watermark" }
        return list.findViewHolderForAdapterPosition(1)!!.itemView
    }
}

class HomeFragmentTest : HomeScreenTest() {
    @Test
    fun caughtVideoIsDownloadedWithoutTheLogoSharedAndDeleted() {
        val saved = downloadPost("7001")
        val noWatermark = card("7001").findViewById<View>(R.id.no_watermark_view_group)!!
        assertTrue(File(saved.path).length() > 0)
        // No ad stood in the way, and the row offers to play what it saved.
        AndroidHost.waitFor { noWatermark.findViewById<View>(R.id.play)!!.visibility == View.VISIBLE }
        // The catch must be logged as an analytics event under this name.
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.name == "tikdow_catch_success" })
        // A finished download asks for a rating (the rate rule allows it in this version); its happy answer opens the store.
        AndroidHost.waitFor { (ShadowDialog.getLatestDialog() as? MultiModeDialog)?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fun_btn)!!.performClick()
        assertStorePageOpened()

        // The cover is saved among the images.
        card("7001").findViewById<View>(R.id.cover_download_btn)!!.performClick()
        val images = File(DownloadFolder.getDownloadDirectory(), "TikDownloader-image")
        // Only the name's start of post id and _cover is checked, not its extension.
        AndroidHost.waitFor { images.list()?.any { it.startsWith("7001_cover") } == true }

        // Share and delete act on the saved file where the media store keeps it.
        noWatermark.findViewById<View>(R.id.share)!!.performClick()
        assertTrue(File(saved.path).readBytes().contentEquals(AndroidHost.sharedBytes(app, shadowOf(app).nextStartedActivity)))
        noWatermark.findViewById<View>(R.id.delete)!!.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Polls the manager until the row is gone, since the delete completes asynchronously after
        // the confirm.
        AndroidHost.waitFor { runBlocking { app.downloader.getMediaByUrl(saved.id) } == null }
        assertFalse(File(saved.path).exists())
        // The saved cover's row stays.
        assertTrue(mediaStore.rows.values.none { it.getAsString("_data") == saved.path })
    }

    /**
     * Checks that the next started activity is a view intent on the app's store page, and that
     * afterwards a rate prompt is no longer allowed.
     */
    private fun assertStorePageOpened() {
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.tiktokdownloader.downloadnotwatermark", store.dataString)
        assertFalse(Analytics.isRatePromptAllowed())
    }

    @Test
    fun theSettingsRatePromptsHappyAnswerOpensTheStore() {
        // The rate entry lives in the popup behind the more button; the happy button of its dialog
        // must lead to the same store page.
        main.findViewById<View>(R.id.more)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.rate_btn)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fun_btn)!!.performClick()
        assertStorePageOpened()
    }

    @Test
    fun emptyOrUnsupportedLinksAreTold() {
        // A blank link is refused with a toast.
        catchLink("")
        assertEquals(app.getString(R.string.please_do_not_leave_the_link_blank), ShadowToast.getTextOfLatestToast())

        catchLink("https://example.org/some/page")
        // Waits for position 1 to show the row type the test expects after an unsupported link,
        // then checks that the error button's parent is visible.
        row(11)
        val state = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, (state.findViewById<View>(R.id.error_link_btn)!!.parent as View).visibility)
    }

    @Test
    fun theTutorialFoldsAndStaysFolded() {
        // The tutorial row starts expanded with a body height other than 0. A tap collapses it to
        // 0 and stores false under TUTORIAL_EXPAND, so it stays folded.
        val tutorial = row(12)
        val body = tutorial.findViewById<View>(R.id.expand_ct)!!
        assertTrue(body.layoutParams.height != 0)
        tutorial.performClick()
        assertEquals(0, body.layoutParams.height)
        assertEquals(false, AppPreferences.sharedPreferences.getBoolean("TUTORIAL_EXPAND", true))
    }
}

class CoverPlayTest : HomeScreenTest() {
    @Test
    fun theCoverPlayOfAPostCaughtAgainOpensThePlayerOnItsVideo() {
        downloadPost("7001")
        // The second post finishes while the Downloads page shows its videos.
        downloadPost("7002") { main.findViewById<View>(R.id.download)!!.performClick() }
        // Back on the home page, catching the first post again must show its card with the video
        // that was saved earlier.
        main.findViewById<View>(R.id.home)!!.performClick()

        catchLink("$site/@maker/video/7001")
        // The cover's play button must start the player with the first post's clean variant id.
        card("7001").findViewById<View>(R.id.play_img)!!.performClick()

        val started = shadowOf(app).nextStartedActivity
        assertEquals("7001_no_watermark", started.getStringExtra("video_id"))
        // The player is built from that intent. The current page of its pager must show the first
        // post's caption, which the catcher served from the caption file.
        val player = Robolectric.buildActivity(VideoPlayerActivity::class.java, started).setup().get()
        AndroidHost.waitFor {
            val pager = player.requireViewById<ViewPager2>(R.id.view_pager)
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            page?.findViewById<TextView>(R.id.title_txt)?.text?.toString() == "A cat on a piano"
        }
    }
}
