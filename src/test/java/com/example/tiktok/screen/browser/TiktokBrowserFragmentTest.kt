/*
 * Robolectric tests of the browser page inside MainActivity's tabs. setUp hosts the downloader
 * service and starts a CatcherService over a temporary folder that holds a video and a caption for
 * id 7001. openPage builds MainActivity, taps a tab, runs the main looper and picks the
 * TiktokBrowserFragment whose key_discover argument matches that tab. One test feeds a video link
 * into the web view and expects navigation to the popup listing the caught video. The other starts
 * offline, checks the no-internet view, then goes back online and retries.
 */
package com.example.tiktok.screen.browser

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import catcherservice.CatcherService
import com.example.tiktok.BaseApplication
import com.example.tiktok.activities.MainActivity
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.screen.popup.PopupCatcherFragment
import com.example.tiktok.ui.browser.TikTokWebView
import com.tiktokdownloader.downloadnotwatermark.R
import config.CatcherSettings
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TiktokBrowserFragmentTest {
    @get:Rule
    val media = TemporaryFolder()
    /**
     * Fetched when the test instance is built, which Robolectric does after the application is set
     * up.
     */
    private val app = RuntimeEnvironment.getApplication() as BaseApplication
    private lateinit var service: CatcherService

    @Before
    fun setUp() {
        AndroidHost.hostFileDownloaderService(app)
        AndroidHost.makeVideo(File(media.root, "7001_no_watermark.mp4"))
        File(media.root, "7001.txt").writeText("A cat on a piano\n")
        // The catcher serves files from media.root, and tearDown stops it.
        service = CatcherService(media.root).apply { start() }
    }

    @After
    fun tearDown() = service.stop()

    /** Opens the main screen on the Trending or Discover tab and returns that page. */
    private fun openPage(tab: Int): Pair<MainActivity, TiktokBrowserFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(tab)!!.performClick()
        // Runs the fragment transactions that the tab tap posted, so the page fragments exist.
        shadowOf(Looper.getMainLooper()).idle()
        // Walks from the navigation host's current fragment to its first child, whose children are
        // the tab pages.
        val pages = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0].childFragmentManager.fragments
        // key_discover is true only for the Discover page, so the tab id picks between the two.
        val page = pages.filterIsInstance<TiktokBrowserFragment>().first { it.requireArguments().getBoolean("key_discover") == (tab == R.id.discover) }
        return main to page
    }

    @Test
    fun aLinkThePageReportsOpensThePopupWithTheCaughtVideo() {
        val (main, page) = openPage(R.id.trending)
        val webView = page.requireView().findViewById<TikTokWebView>(R.id.web_view)!!
        assertEquals(View.VISIBLE, webView.visibility)
        // The resumed page gets catchJs with its videos left playing.
        assertTrue(shadowOf(webView).lastLoadedUrl.contains("if(!true)"))

        // The link's video id 7001 matches the files placed in the catcher's folder.
        webView.sendUrlVideo(CatcherSettings.get("service.url") + "/@maker/video/7001")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.popupCatcherFragment, main.findNavController(R.id.main_navigation).currentDestination!!.id)
        val popup = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<PopupCatcherFragment>().single()
        val list = popup.requireView().findViewById<RecyclerView>(R.id.list_rv)!!
        // First an item of view type 14 must appear, then the title read from 7001.txt without its
        // trailing newline.
        AndroidHost.waitFor { (0 until list.childCount).any { list.adapter!!.getItemViewType(it) == 14 } }
        AndroidHost.waitFor { list.findViewById<TextView>(R.id.title)?.text == "A cat on a piano" }
    }

    @Test
    fun offlineShowsTheNoInternetViewAndTryAgainLoadsOnceOnline() {
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java)!!)
        // The current network is kept so that it can be restored before the retry.
        val online = app.getSystemService(ConnectivityManager::class.java)!!.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        val (_, page) = openPage(R.id.discover)
        val view = page.requireView()
        val webView = view.findViewById<TikTokWebView>(R.id.web_view)!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.no_internet)!!.visibility)
        assertEquals(View.GONE, webView.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.progress_bar)!!.visibility)

        // Connectivity is back before the tap, so try again loads the page.
        connectivity.setActiveNetworkInfo(online)
        view.findViewById<View>(R.id.try_again_btn)!!.performClick()
        assertEquals(View.GONE, view.findViewById<View>(R.id.no_internet)!!.visibility)
        // The Discover page loads the discover URL.
        assertEquals("https://www.tiktok.com/discover", shadowOf(webView).lastLoadedUrl)
    }
}
