/*
 * Robolectric job tests of TikDownloadManagerImpl: an abstract base that builds the surroundings,
 * and five subclasses that each run one job. setUp makes a CDN folder with an ffmpeg video, serves
 * it with FileServer and mounts the in-memory media store. start() then hosts FileDownloader's
 * service, registers free space and builds the manager with the notification config. Tests enqueue
 * an Input and poll the manager's row with waitFor until its path moves under the media store
 * root, then compare bytes, statuses, notifications or ffprobe measurements. tearDown cancels the
 * collectors, stops the service and then stops the server.
 */
package com.example.tiktok.downloader

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import app.download.TikDownloadManager
import app.migration.OldDatabaseHelper
import app.notification.NotificationConfigBuilder
import cdn.FileServer
import com.example.tiktok.downloader.data.DownloadStatus
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.example.tiktok.downloader.data.TikDownloadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import org.robolectric.annotation.Config
import java.io.File
import java.io.RandomAccessFile

/** What each job test of the download manager starts from: a CDN, the media store, FileDownloader's service and the manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class TikDownloadManagerImplTest {
    /**
     * tmp holds the CDN folder, the media store folder and every download target made by input().
     */
    @get:Rule
    val tmp = TemporaryFolder()

    protected lateinit var app: Application
    protected lateinit var cdn: File
    protected lateinit var server: FileServer
    protected lateinit var mediaStore: MediaStoreProvider
    protected lateinit var manager: TikDownloadManagerImpl
    /**
     * Unconfined runs a collector launched here at once in the caller's thread, so it is
     * subscribed before the test enqueues anything.
     */
    protected val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        cdn = tmp.newFolder("cdn")
        AndroidHost.makeVideo(File(cdn, "post1.mp4"))
        server = FileServer(cdn).start()
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        // Set right after registration, because the provider's root is lateinit and inserts need
        // it.
        mediaStore.root = tmp.newFolder("media")
        start()
    }

    /**
     * Separate from setUp so MergeJobTest can call it again and get a fresh service and a fresh
     * manager.
     */
    protected fun start() {
        AndroidHost.hostFileDownloaderService(app)
        // Every target path from input() lies under tmp.root.
        AndroidHost.freeSpace(tmp.root)
        // As BaseApplication builds it.
        val config = NotificationConfigBuilder(app, Activity::class.java)
            .setForegroundChannelId("foreground")
            .setDownloadChannelId("downloading")
            .setDownloadChannelName("Tiktok Downloading")
            .build()
        manager = TikDownloadManagerImpl(app, config)
    }

    /** Downloads post1.mp4 to the end and returns its row. */
    protected fun downloadPost1(): TikDownloadInfo {
        manager.enqueue(input("post1_no_watermark", "post1.mp4"))
        // The path moving under the media store root, not the status, marks the copy into the
        // media store as finished.
        AndroidHost.waitFor { row("post1_no_watermark")?.path?.startsWith(mediaStore.root.path) == true }
        return row("post1_no_watermark")!!
    }

    protected fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @After
    fun tearDown() {
        // Collectors are cancelled before the service they observe is stopped.
        scope.cancel()
        AndroidHost.stopFileDownloaderService(app)
        server.stop()
    }

    /**
     * The URL is the CDN address of name and the target is tmp/<id>.mp4; the second boolean is
     * false here, while RemoveLogoJobTest passes true.
     */
    protected fun input(id: String, name: String) = TikDownloadManager.Input(
        id, server.url(name), File(tmp.root, "$id.mp4").path, "user", "avatar", "caption", "thumb",
        2L, false, false, ""
    )

    /**
     * The key can be the row id or the CDN URL, as LookupJobTest shows.
     */
    protected fun row(key: String): TikDownloadInfo? = runBlocking { manager.getMediaByUrl(key) }
}

class DownloadJobTest : TikDownloadManagerImplTest() {
    @Test
    fun downloadIsStoredFetchedNotifiedAndCopiedToTheMediaStore() {
        val lists = ArrayList<List<TikDownloadInfo>>()
        val finished = ArrayList<TikDownloadInfo>()
        // lists gets every emission of all rows, while finished gets the rows that observeMedia
        // reports.
        scope.launch { manager.observeAllMedia().collect { lists.add(it) } }
        scope.launch { manager.observeMedia().collect { finished.add(it) } }

        manager.enqueue(input("post1_no_watermark", "post1.mp4"))
        AndroidHost.waitFor { row("post1_no_watermark")?.path?.startsWith(mediaStore.root.path) == true }
        // The second wait is needed because the flows may emit after the row's path has already
        // changed.
        AndroidHost.waitFor { finished.isNotEmpty() && lists.any { list -> list.any { it.status == DownloadStatus.COMPLETED } } }

        val info = row("post1_no_watermark")!!
        assertEquals(DownloadStatus.COMPLETED, info.status)
        assertTrue(File(cdn, "post1.mp4").readBytes().contentEquals(File(info.path).readBytes()))
        // The media store copy is filed under Movies/ followed by the name of the folder that held
        // the download.
        assertEquals("Movies/" + tmp.root.name, mediaStore.rows.values.single().getAsString("relative_path"))
        assertEquals("post1_no_watermark", finished.single().id)
        assertTrue(notifications().any { shadowOf(it).contentText == "Download complete" })
    }
}

class PauseJobTest : TikDownloadManagerImplTest() {
    @Test
    fun pauseStopsTheDownload() {
        // A sparse file of 64 shl 20 = 67,108,864 bytes, so the download is still running when the
        // test pauses it.
        RandomAccessFile(File(cdn, "big.mp4"), "rw").use { it.setLength(64L shl 20) }
        manager.enqueue(input("big_watermark", "big.mp4"))
        AndroidHost.waitFor { row("big_watermark")?.status == DownloadStatus.PROGRESS }

        // Calling updatePath with an empty path is what moves the row to PAUSED in this test.
        manager.updatePath(row("big_watermark")!!, "")
        AndroidHost.waitFor { row("big_watermark")?.status == DownloadStatus.PAUSED }
        val paused = row("big_watermark")!!
        // Files are only checked once the service no longer reports this URL and path as
        // downloading.
        AndroidHost.waitFor { !FileDownloadServiceProxy.getImpl().isDownloading(paused.url, paused.path) }

        // The partial temp file stays and no final file is made, so the job can resume.
        assertTrue(File(FileDownloadUtils.getTempPath(paused.path)).exists())
        assertFalse(File(paused.path).exists())
        assertEquals(DownloadStatus.PAUSED, row("big_watermark")!!.status)
    }
}

class LookupJobTest : TikDownloadManagerImplTest() {
    @Test
    fun rowsAreFoundByIdAndKeyAndTheNotificationOpensTheDownload() {
        val info = downloadPost1()

        // downloadId also finds the row, and is the id the tap intent carries.
        assertEquals(info.id, runBlocking { manager.getMediaById(info.downloadId) }!!.id)
        assertEquals(info.id, row(server.url("post1.mp4"))!!.id)
        assertNull(row("post2_no_watermark"))
        // The "Download complete" notification's tap intent is read back through its
        // PendingIntent.
        val tap = shadowOf(notifications().single { shadowOf(it).contentText == "Download complete" }.contentIntent).savedIntent
        assertEquals("notification_action", tap.action)
        assertEquals(info.downloadId, tap.getIntExtra("extra_notification_id", -1))
    }
}

class MergeJobTest : TikDownloadManagerImplTest() {
    @Test
    fun oldDatabaseIsMergedOnce() {
        val video = AndroidHost.makeVideo(File(tmp.root, "old.mp4"))
        // Two rows in the old schema: one points at a real video, one at a path that does not
        // exist.
        OldDatabaseHelper(app).writableDatabase.use { db ->
            db.execSQL(
                "INSERT INTO videos (video_id, video_url, user_name, description, duration, avatar_url, date, path)" +
                    " VALUES ('42', 'http://old', 'user', 'caption', 3, 'avatar', 7, ?)", arrayOf(video.path)
            )
            db.execSQL("INSERT INTO videos (video_id, path) VALUES ('43', '/missing.mp4')")
        }

        // A second start() builds a new manager, which picks up the old database.
        start()
        // The old database file is removed once its rows are merged.
        AndroidHost.waitFor { !app.getDatabasePath("tik_downloader.db").exists() }

        assertEquals(video.path, row("42_no_watermark")!!.path)
        // The row whose file is missing is not carried over.
        assertNull(row("43_no_watermark"))
    }
}

class RemoveLogoJobTest : TikDownloadManagerImplTest() {
    /**
     * A nonzero exit fails the assertion with the command's output as the message.
     */
    private fun run(vararg command: String): String {
        val process = ProcessBuilder(*command).redirectErrorStream(true).start()
        val out = process.inputStream.bufferedReader().readText()
        assertEquals(out, 0, process.waitFor())
        return out
    }

    private fun duration(path: String) =
        run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path).trim().toDouble()

    /** Mean luma of the logo's box in the first frame. */
    private fun logoLuma(path: String): Double {
        // The 40x8 box at x=25, y=17 spans x 25 to 65 and y 17 to 25, inside the white box drawn
        // at x 20 to 70, y 14 to 28. With gray output each byte is one luma sample.
        val process = ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1",
            "-vf", "crop=40:8:25:17,format=gray", "-f", "rawvideo", "-").start()
        val pixels = process.inputStream.readBytes()
        assertEquals(0, process.waitFor())
        // Bytes are signed in Kotlin, so masking with 0xff gives 0 to 255 before averaging.
        return pixels.sumOf { it.toInt() and 0xff } / pixels.size.toDouble()
    }

    @Test
    fun watermarkedDownloadEndsAsTheCleanedVideo() {
        // a blue video with a white box where the top-left logo sits
        val source = File(cdn, "post2.mp4").path
        // A plain blue video with a white filled box where the logo sits.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "color=c=blue:size=320x568:rate=25:duration=2",
            "-vf", "drawbox=x=20:y=14:w=50:h=14:color=white:t=fill", "-pix_fmt", "yuv420p", source)
        // Before cleaning the box reads as bright, which confirms that the crop hits it.
        assertTrue(logoLuma(source) > 200)

        manager.enqueue(TikDownloadManager.Input(
            "post2_watermark", server.url("post2.mp4"), File(tmp.root, "post2_watermark.mp4").path, "user",
            "avatar", "caption", "thumb", 2L, false, true, ""
        ))
        // Sixty seconds, since logo removal adds an ffmpeg pass after the download.
        AndroidHost.waitFor(60) { row("post2_watermark")?.path?.startsWith(mediaStore.root.path) == true }

        val info = row("post2_watermark")!!
        assertEquals(DownloadStatus.COMPLETED, info.status)
        // The cleaned video must keep the source's length within 0.05 seconds.
        assertEquals(duration(source), duration(info.path), 0.05)
        assertTrue(logoLuma(info.path) < 120)
        // The intermediate _logo.mp4 file beside the target must be gone once the job ends.
        assertFalse(File(tmp.root, "post2_watermark.mp4_logo.mp4").exists())
    }
}
