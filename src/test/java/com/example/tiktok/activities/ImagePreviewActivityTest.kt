/*
 * Writes small PNGs with staggered ages into the image subfolder of the download directory, opens
 * the preview through ViewUtils.openImagePreview, and drives its pager, fading bars, share and
 * delete buttons. Each test hosts the file downloader service and a MediaStoreProvider rooted in a
 * temporary folder, and stops the service afterwards.
 */
package com.example.tiktok.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.insets.DownloadFolder
import app.util.ViewUtils
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.MediaStoreProvider
import com.tiktokdownloader.downloadnotwatermark.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.time.Duration

/** The preview over images saved where the app's image repository lists them. */
@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {
    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var folder: File

    @Before
    fun setUp() {
        AndroidHost.hostFileDownloaderService(app)
        // Registered under the media authority with its root in the temporary folder, so media
        // queries stay inside the test.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media").root = tmp.newFolder("media")
        folder = File(DownloadFolder.getDownloadDirectory(), "TikDownloader-image").apply { mkdirs() }
    }

    @After
    fun tearDown() = AndroidHost.stopFileDownloaderService(app)

    /** A small PNG, [age] seconds old: the repository lists the newest first. */
    private fun image(name: String, age: Long) = File(folder, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Ages order them newest first: a.png (1 s), b.png (2 s), c.png (3 s) give pages 0, 1, 2.
        setLastModified(System.currentTimeMillis() - age * 1000)
    }

    /** Opens the preview the way the image list does. */
    private fun open(path: String): ImagePreviewActivity {
        val launcher = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        // The call only starts an activity; Robolectric records the intent, which then builds the
        // real preview.
        ViewUtils.openImagePreview(launcher, path)
        val intent = shadowOf(launcher).nextStartedActivity
        return Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
    }

    private fun tap(view: View) {
        val now = SystemClock.uptimeMillis()
        // Down and up at the same point 10 ms apart, so the pager sees a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // Idling 400 ms lets delayed tap handling and the fade run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun opensOnTheImageTapFadesTheBarsSharesAndDeletes() {
        val images = listOf(image("a.png", 1), image("b.png", 2), image("c.png", 3))
        // b.png is the second newest, so the pager must open on item 1.
        val activity = open(images[1].absolutePath)
        val pager = activity.requireViewById<ViewPager>(R.id.viewpager)
        AndroidHost.waitFor { pager.adapter?.count == 3 && pager.currentItem == 1 }
        // The pager scrolls to the image; a touch while it settles is a drag, not a tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val top = activity.requireViewById<View>(R.id.gradient_top)
        val bottom = activity.requireViewById<View>(R.id.gradient_bottom)
        // The first tap hides both bars; the second brings them back at full alpha.
        tap(pager)
        AndroidHost.waitFor { top.visibility == View.GONE && bottom.visibility == View.GONE }
        tap(pager)
        AndroidHost.waitFor { top.visibility == View.VISIBLE && top.alpha == 1f && bottom.alpha == 1f }

        activity.requireViewById<View>(R.id.view_left).performClick()
        // Sharing goes through a chooser, so the send intent is the chooser's EXTRA_INTENT.
        val sent = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("image/*", sent.type)
        assertEquals("com.tiktokdownloader.downloadnotwatermark.provider", uri.authority)
        // The uri uses the app's provider authority, and reading it gives the file's full length.
        assertEquals(images[1].length().toInt(), app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.size)

        activity.requireViewById<View>(R.id.view_right).performClick()
        AndroidHost.waitFor { pager.adapter?.count == 2 }
        // Deleting removes the file from disk as well as from the pager.
        assertFalse(images[1].exists())
    }

    @Test
    fun withNoImageLeftThePreviewCloses() {
        // The folder is empty and the path has no file, so there is nothing to show.
        val activity = open(File(folder, "gone.png").absolutePath)
        AndroidHost.waitFor { activity.isFinishing }
    }
}
