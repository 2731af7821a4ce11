/*
 * Starts the app under Robolectric as a user would and follows it through the first-launch splash,
 * the disclaimer, the home and downloads pages, back handling, a notification tap, and links
 * arriving by clipboard or share. Each test begins with AndroidHost hosting the file downloader
 * service in the test application, and NATIVE graphics mode makes views draw real pixels for the
 * saved screens. Changes that arrive on their own timing are awaited with AndroidHost.waitFor
 * instead of fixed delays.
 */
package com.example.tiktok.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.tiktok.BaseApplication
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.data.TikDownloadInfo
import com.example.tiktok.downloader.database.TikDownDatabase
import com.tiktokdownloader.downloadnotwatermark.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import config.CatcherSettings
import preferences.AppPreferences
import settings.DisclaimerDialog
import java.time.Duration

/**
 * The app from its launcher, as a user starts it: `mvn -B test -Dtest=AppStartTest` saves each screen it shows
 * under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val app = RuntimeEnvironment.getApplication() as BaseApplication

    @Before
    fun hostServices() = AndroidHost.hostFileDownloaderService(app)

    /**
     * Runs the main-looper tasks due within the given seconds; 0 runs only those already due.
     */
    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun pager(activity: MainActivity) = activity.findViewById<ViewPager>(R.id.view_pager)!!

    @Test
    fun splashOpensTheMainScreenOnHomeAndTheDisclaimerStaysUntilAgreed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        AndroidHost.saveScreen(splash.get().window.decorView, "1-splash")
        // The first launch waits 2 s (a coroutine delay on the clock) before the main screen.
        AndroidHost.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity!!
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.get().isFinishing)
        // The first-launch flag, true when absent, is cleared by the time the splash hands over.
        assertFalse(AppPreferences.sharedPreferences.getBoolean("IS_THE_FIRST_GO_TO_APP", true))

        // Robolectric records started activities without launching them, so the recorded intent is
        // used to build the main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertEquals(R.id.mainFragment, main.findNavController(R.id.main_navigation).currentDestination!!.id)
        assertEquals(0, pager(main).currentItem)
        // No market button while the app config doesn't enable it.
        assertEquals(android.view.View.GONE, main.findViewById<android.view.View>(R.id.market_btn)!!.visibility)
        // The home page lists its header, the link field.
        val homeList = main.findViewById<RecyclerView>(R.id.list_rv)!!
        AndroidHost.waitFor { homeList.childCount > 0 }
        assertTrue(homeList.adapter!!.getItemViewType(0) == 10)
        AndroidHost.saveScreen(main.window.decorView, "2-main-home")

        val disclaimer = ShadowDialog.getLatestDialog() as DisclaimerDialog
        assertTrue(disclaimer.isShowing)
        AndroidHost.saveScreen(disclaimer.window!!.decorView, "3-disclaimer")
        // Agreeing stores the flag that the later tests set directly to start without the dialog.
        disclaimer.findViewById<android.view.View>(R.id.agree_btn)!!.performClick()
        assertFalse(disclaimer.isShowing)
        assertTrue(AppPreferences.sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false))

        // The tab buttons switch pages; back returns to home first, then leaves.
        main.findViewById<android.view.View>(R.id.download)!!.performClick()
        idle()
        assertEquals(1, pager(main).currentItem)
        AndroidHost.saveScreen(main.window.decorView, "4-main-downloads")
        main.onBackPressed()
        assertEquals(0, pager(main).currentItem)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun disagreeingLeavesTheApp() {
        // Robolectric resets the preferences between tests, so the disclaimer shows again here.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (ShadowDialog.getLatestDialog() as DisclaimerDialog).findViewById<android.view.View>(R.id.disagree_btn)!!.performClick()
        assertTrue(main.isFinishing)
        assertFalse(AppPreferences.sharedPreferences.getBoolean("IS_AGREE_DISCLAIMER", false))
    }

    @Test
    fun aDownloadNotificationOpensTheDownloadsPage() {
        // Id 9 is what the tap intent names in extra_notification_id.
        val info = TikDownloadInfo("post9_no_watermark", 9, "user", "", "caption", "", 2, "http://localhost/v.mp4",
            app.filesDir.path + "/post9_no_watermark.mp4", false, 1L, false)
        val dao = TikDownDatabase.create(app).tikDownDao
        // The save finishes on its own thread before the activity is built; join waits for it.
        Thread { dao.save(info) }.apply { start(); join() }
        // The action and extra a download notification tap carries; the main screen answers by
        // switching to page 1.
        val tap = Intent(app, MainActivity::class.java).setAction("notification_action").putExtra("extra_notification_id", 9)
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        // Page 1 is the downloads page, as the download tab click shows in the first test.
        AndroidHost.waitFor { pager(main).currentItem == 1 }
    }

    @Test
    fun aCopiedLinkLandsInTheHomeFieldWhenTheAppGetsFocus() {
        // Marked as agreed beforehand so the disclaimer does not show.
        AppPreferences.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).apply()
        val link = CatcherSettings.get("service.url") + "/@maker/video/7001"
        app.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("link", link))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val homeList = main.findViewById<RecyclerView>(R.id.list_rv)!!
        AndroidHost.waitFor { homeList.childCount > 0 }
        // The clipboard is read when the window gains focus, so focus is given once the home list
        // has its header.
        main.onWindowFocusChanged(true)
        AndroidHost.waitFor { homeList.getChildAt(0).findViewById<android.widget.EditText>(R.id.link_edt)!!.text.toString() == link }
    }

    @Test
    fun aLinkSharedToTheAppLandsInTheHomeField() {
        AppPreferences.sharedPreferences.edit().putBoolean("IS_AGREE_DISCLAIMER", true).apply()
        val link = "https://www.tiktok.com/@maker/video/7001"
        // The shared text has words around the link; only the link reaches the field.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Look at this TikTok: $link")
        val main = Robolectric.buildActivity(MainActivity::class.java, share).setup().get()
        val homeList = main.findViewById<RecyclerView>(R.id.list_rv)!!
        AndroidHost.waitFor { homeList.childCount > 0 }
        AndroidHost.waitFor { homeList.getChildAt(0).findViewById<android.widget.EditText>(R.id.link_edt)!!.text.toString() == link }
    }
}
