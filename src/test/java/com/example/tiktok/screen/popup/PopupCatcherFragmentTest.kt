/*
 * Drives the popup catcher screen under Robolectric against a local CatcherService that serves a
 * generated video file. Before each test, setUp prepares the host downloader, a media content
 * provider rooted in a temporary folder and the served media. openPopup then starts MainActivity,
 * navigates to the popup with a post link built from the service's URL setting, and returns the
 * popup's list. One test covers the offline error state and its retry. The other covers a download
 * through the app's downloader and the row's follow-up actions.
 */
package com.example.tiktok.screen.popup

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import catcherservice.CatcherService
import com.example.tiktok.BaseApplication
import com.example.tiktok.activities.MainActivity
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.MediaStoreProvider
import com.tiktokdownloader.downloadnotwatermark.R
import config.CatcherSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PopupCatcherFragmentTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var service: CatcherService
    private lateinit var mediaStore: MediaStoreProvider
    /**
     * Only set by openPopup, so it is valid only after that call.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        AndroidHost.hostFileDownloaderService(app)
        AndroidHost.freeSpace(File("/"))
        // Registered under the "media" authority and pointed at a fresh folder, so saved downloads
        // land under mediaStore.root, which the download test checks the saved path against.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        mediaStore.root = tmp.newFolder("store")
        val media = tmp.newFolder("media")
        // The post id 7001 in openPopup's link plus the _no_watermark suffix gives this name, and
        // the download test looks up the same key.
        AndroidHost.makeVideo(File(media, "7001_no_watermark.mp4"))
        // Started last, once the media file exists; tearDown stops it after every test.
        service = CatcherService(media).apply { start() }
    }

    @After
    fun tearDown() = service.stop()

    /** Opens the popup catcher on the served post's link, as the browser page does, and returns its list. */
    private fun openPopup(): RecyclerView {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val link = CatcherSettings.get("service.url") + "/@maker/video/7001"
        main.findNavController(R.id.main_navigation).navigate(R.id.action_global_popupCatcherFragment, PopupCatcherFragmentArgs(link).toBundle())
        // Runs the queued navigation so the popup fragment exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The popup is found among the nav host's child fragments; single() fails the test if
        // there is none or more than one.
        val popup = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<PopupCatcherFragment>().single()
        return popup.requireView().findViewById<RecyclerView>(R.id.list_rv)!!
    }

    @Test
    fun offlineTheNetworkStateShowsAndItsRetryCatchesTheLinkOnceOnline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!)
        // Kept before it is cleared, so the retry step can restore the same connection.
        val online = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        // A null active network makes the popup open in its offline state.
        connectivity.setActiveNetworkInfo(null)
        val list = openPopup()
        // The network-error state, the only one with this button shown.
        AndroidHost.waitFor { list.findViewById<View>(R.id.network_btn)?.isShown == true }

        connectivity.setActiveNetworkInfo(online)
        // The retry succeeds only because connectivity was restored just before the click; the
        // variant row appearing proves the link was caught.
        list.findViewById<View>(R.id.network_btn)!!.performClick()
        AndroidHost.waitFor { list.findViewById<View>(R.id.no_watermark_view_group) != null }
    }

    @Test
    fun theCaughtVideoDownloadsThroughTheManagerAndItsRowOffersPlayAndShare() {
        val list = openPopup()
        AndroidHost.waitFor { list.findViewById<View>(R.id.no_watermark_view_group) != null }
        val variant = list.findViewById<View>(R.id.no_watermark_view_group)!!
        variant.findViewById<View>(R.id.download_btn)!!.performClick()

        // Polls until the downloader's record for the variant points inside the media store root,
        // meaning the file has been saved there.
        AndroidHost.waitFor { runBlocking { app.downloader.getMediaByUrl("7001_no_watermark") }?.path?.startsWith(mediaStore.root.path) == true }
        val saved = File(runBlocking { app.downloader.getMediaByUrl("7001_no_watermark") }!!.path)
        // The saved copy must have the same byte length as the served file.
        assertEquals(File(tmp.root, "media/7001_no_watermark.mp4").length(), saved.length())
        AndroidHost.waitFor { variant.findViewById<View>(R.id.play)!!.visibility == View.VISIBLE }
        // Once downloaded, the row swaps its download button for play.
        assertEquals(View.GONE, variant.findViewById<View>(R.id.download_btn)!!.visibility)
        // A video without the logo is shared from its detail sheet.
        variant.findViewById<View>(R.id.share)!!.performClick()
        // Lets the navigation started by share run before the current destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.shareVideoFragment, main.findNavController(R.id.main_navigation).currentDestination!!.id)
    }
}
