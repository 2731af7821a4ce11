package com.example.tiktok.downloader

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import app.download.TikDownloadManager
import app.notification.NotificationConfigBuilder
import cdn.FileServer
import com.example.tiktok.downloader.data.DownloadStatus
import com.example.tiktok.downloader.data.TikDownloadInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TikDownloadManagerImplTest {
    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var app: Application
    private lateinit var cdn: File
    private lateinit var server: FileServer
    private lateinit var mediaStore: MediaStoreProvider
    private lateinit var manager: TikDownloadManagerImpl
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        cdn = tmp.newFolder("cdn")
        AndroidHost.makeVideo(File(cdn, "post1.mp4"))
        server = FileServer(cdn).start()
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        mediaStore.root = tmp.newFolder("media")
        AndroidHost.hostFileDownloaderService(app)
        AndroidHost.freeSpace(tmp.root)
        // As BaseApplication builds it.
        val config = NotificationConfigBuilder(app, Activity::class.java)
            .setForegroundChannelId("foreground")
            .setDownloadChannelId("downloading")
            .setDownloadChannelName("Tiktok Downloading")
            .build()
        manager = TikDownloadManagerImpl(app, config)
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    private fun input(id: String, name: String) = TikDownloadManager.Input(
        id, server.url(name), File(tmp.root, "$id.mp4").path, "user", "avatar", "caption", "thumb",
        2L, false, false, ""
    )

    private fun row(key: String): TikDownloadInfo? = runBlocking { manager.getMediaByUrl(key) }

    @Test
    fun downloadIsStoredFetchedNotifiedAndCopiedToTheMediaStore() {
        val lists = ArrayList<List<TikDownloadInfo>>()
        val finished = ArrayList<TikDownloadInfo>()
        scope.launch { manager.observeAllMedia().collect { lists.add(it) } }
        scope.launch { manager.observeMedia().collect { finished.add(it) } }

        manager.enqueue(input("post1_no_watermark", "post1.mp4"))
        AndroidHost.waitFor { row("post1_no_watermark")?.path?.startsWith(mediaStore.root.path) == true }

        val info = row("post1_no_watermark")!!
        assertEquals(DownloadStatus.COMPLETED, info.status)
        assertTrue(File(cdn, "post1.mp4").readBytes().contentEquals(File(info.path).readBytes()))
        assertEquals("Movies/" + tmp.root.name, mediaStore.rows.values.single().getAsString("relative_path"))
        assertEquals("post1_no_watermark", finished.single().id)
        assertTrue(lists.any { list -> list.any { it.status == DownloadStatus.COMPLETED } })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { shadowOf(it).contentText == "Download complete" })
    }
}
