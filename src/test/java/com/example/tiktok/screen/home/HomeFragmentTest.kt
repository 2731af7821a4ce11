package com.example.tiktok.screen.home

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.home.model.StateItem
import app.insets.DownloadFolder
import catcherservice.CatcherService
import com.example.tiktok.BaseApplication
import com.example.tiktok.activities.MainActivity
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.data.DownloadStatus
import com.google.firebase.analytics.FirebaseAnalytics
import com.tiktokdownloader.downloadnotwatermark.R
import config.CatcherSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import app.ads.MultiModeDialog
import preferences.AppPreferences
import java.io.File

/** The home page from the app's start: catch a link in the header, then download a variant of the row. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private val site = CatcherSettings.get("service.url")
    private lateinit var service: CatcherService
    private lateinit var list: RecyclerView

    @Before
    fun setUp() {
        AndroidHost.hostFileDownloaderService(app)
        AndroidHost.freeSpace(File("/"))
        val media = tmp.newFolder("media")
        AndroidHost.makeVideo(File(media, "7001_no_watermark.mp4")).copyTo(File(media, "7001_watermark.mp4"))
        File(media, "7001.txt").writeText("A cat on a piano\n")
        File(media, "7001.jpg").writeBytes(byteArrayOf(-1, -40, -1, -32))
        service = CatcherService(media).also { it.start() }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppPreferences.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).apply()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        list = main.findViewById(R.id.list_rv)!!
        AndroidHost.waitFor { list.childCount > 0 }
    }

    @After
    fun tearDown() = service.stop()

    private fun catchLink(text: String) {
        list.getChildAt(0).findViewById<EditText>(R.id.link_edt)!!.setText(text)
        list.getChildAt(0).findViewById<View>(R.id.download_btn)!!.performClick()
    }

    /** The row of the given view type once the list shows it. */
    private fun row(type: Int): View {
        AndroidHost.waitFor { (0 until list.adapter!!.itemCount).any { list.adapter!!.getItemViewType(it) == type } }
        AndroidHost.waitFor { list.findViewHolderForAdapterPosition(1)?.itemViewType == type }
        return list.findViewHolderForAdapterPosition(1)!!.itemView
    }

    @Test
    fun caughtVideoIsDownloadedWithoutTheLogo() {
        catchLink("Watch this $site/@maker/video/7001 now")
        val noWatermark = row(14).findViewById<View>(R.id.no_watermark_view_group)!!
        noWatermark.findViewById<View>(R.id.download_btn)!!.performClick()

        val downloader = app.downloader
        AndroidHost.waitFor(60) { runBlocking { downloader.getMediaByUrl("7001_no_watermark") }?.status == DownloadStatus.COMPLETED }
        val saved = runBlocking { downloader.getMediaByUrl("7001_no_watermark") }!!
        assertTrue(File(saved.path).length() > 0)
        // No ad stood in the way, and the row offers to play what it saved.
        AndroidHost.waitFor { noWatermark.findViewById<View>(R.id.play)!!.visibility == View.VISIBLE }
        assertTrue(FirebaseAnalytics.getInstance(app).events.any { it.name == "tikdow_catch_success" })
        // A finished download asks for a rating (the rate rule allows it in this version).
        AndroidHost.waitFor { (ShadowDialog.getLatestDialog() as? MultiModeDialog)?.isShowing == true }

        // The cover is saved among the images.
        row(14).findViewById<View>(R.id.cover_download_btn)!!.performClick()
        val images = File(DownloadFolder.getDownloadDirectory(), "TikDownloader-image")
        AndroidHost.waitFor { images.list()?.any { it.startsWith("7001_cover") } == true }
    }

    @Test
    fun emptyOrUnsupportedLinksAreTold() {
        catchLink("")
        assertEquals(app.getString(R.string.please_do_not_leave_the_link_blank), ShadowToast.getTextOfLatestToast())

        catchLink("https://example.org/some/page")
        row(11)
        val state = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(View.VISIBLE, (state.findViewById<View>(R.id.error_link_btn)!!.parent as View).visibility)
    }

    @Test
    fun theTutorialFoldsAndStaysFolded() {
        val tutorial = row(12)
        val body = tutorial.findViewById<View>(R.id.expand_ct)!!
        assertTrue(body.layoutParams.height != 0)
        tutorial.performClick()
        assertEquals(0, body.layoutParams.height)
        assertEquals(false, AppPreferences.sharedPreferences.getBoolean("TUTORIAL_EXPAND", true))
    }
}
