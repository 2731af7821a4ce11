package com.example.tiktok.screen.download

import android.content.Context
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.insets.DownloadFolder
import app.migration.insert
import com.example.tiktok.BaseApplication
import com.example.tiktok.downloader.AndroidHost
import com.example.tiktok.downloader.MediaStoreProvider
import app.download.TikDownloadManager
import cdn.FileServer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import com.example.tiktok.downloader.data.TikDownloadInfo
import com.example.tiktok.downloader.database.TikDownDatabase
import com.liulishuo.filedownloader.util.FileDownloadUtils
import com.tiktokdownloader.downloadnotwatermark.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * The Downloads tab as the app shows it: an activity, the app's navigation graph with the tab as
 * its first screen, the app's download manager with FileDownloader's service, and a CDN.
 */
@RunWith(RobolectricTestRunner::class)
abstract class DownloadsScreenTest {
    @get:Rule
    val tmp = TemporaryFolder()

    protected val app: BaseApplication get() = RuntimeEnvironment.getApplication() as BaseApplication
    protected lateinit var screen: ActivityController<AppCompatActivity>
    protected lateinit var activity: AppCompatActivity
    protected lateinit var host: NavHostFragment
    protected lateinit var mediaStore: MediaStoreProvider

    /** A CDN whose downloads never end: it sends the first part of a file, then waits for the test's end. */
    private val stall = CountDownLatch(1)
    private val stalling = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { exchange ->
            exchange.responseHeaders.add("ETag", "\"stalling\"")
            exchange.sendResponseHeaders(200, 1L shl 20)
            exchange.responseBody.write(ByteArray(64 shl 10))
            exchange.responseBody.flush()
            stall.await()
            exchange.close()
        }
        executor = Executors.newCachedThreadPool()
    }

    /** The files that the CDN serves whole, under /cdn/. */
    private val cdn by lazy { tmp.newFolder("cdn") }

    @Before
    fun hostServices() {
        stalling.createContext("/cdn/") { exchange -> FileServer.serve(cdn, exchange.requestURI.path.removePrefix("/cdn"), exchange) }
        stalling.start()
        // FileProvider keeps the roots it read for the process; each test has its own storage folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The media store keeps its files on the shared storage, as Android's does.
        mediaStore = Robolectric.setupContentProvider(MediaStoreProvider::class.java, "media")
        mediaStore.root = Environment.getExternalStorageDirectory()
        AndroidHost.hostFileDownloaderService(app)
    }

    @After
    fun stopServices() {
        AndroidHost.stopFileDownloaderService(app)
        stall.countDown()
        stalling.stop(0)
    }

    /** A finished download's row, as the manager stores it, with its file on disk. */
    protected fun store(id: String, hasLogo: Boolean = false): TikDownloadInfo {
        val file = AndroidHost.makeVideo(target("$id.mp4"))
        val url = url("$id.mp4")
        val info = TikDownloadInfo(
            id, FileDownloadUtils.generateId(url, file.path), "user", "", "caption of $id", "", 65, url, file.path,
            false, System.currentTimeMillis(), hasLogo
        )
        runBlocking { TikDownDatabase.create(app).tikDownDao.insert(info) }
        return info
    }

    /** Where enqueueDownload puts a video, under the FileProvider's paths. */
    private fun target(name: String): File {
        val file = File(DownloadFolder.getDownloadDirectory(), "TikDownloader-video/$name")
        file.parentFile!!.mkdirs()
        AndroidHost.freeSpace(file.parentFile!!)
        return file
    }

    private fun url(name: String) = "http://127.0.0.1:${stalling.address.port}/$name"

    /** A download the manager starts; it stays running (the CDN holds back the rest) unless [whole] is served. */
    protected fun download(id: String, whole: Boolean = false): TikDownloadInfo {
        val url = if (whole) url("cdn/$id.mp4").also { AndroidHost.makeVideo(File(cdn, "$id.mp4")) } else url("$id.mp4")
        app.downloader.enqueue(TikDownloadManager.Input(id, url, target("$id.mp4").path, "user", "", "caption of $id", "", 65L, false, false, ""))
        var info: TikDownloadInfo? = null
        waitFor { info = runBlocking { app.downloader.getMediaByUrl(id) }; info != null }
        return info!!
    }

    /** Opens the Downloads tab and waits for its video list. */
    protected fun launch(): DownloadFragment {
        screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        activity = screen.get()
        host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        val nav = host.navController
        val graph = nav.navInflater.inflate(R.xml.main_nav_graph)
        val start = FragmentNavigator.Destination(nav.navigatorProvider.getNavigator(FragmentNavigator::class.java))
        start.id = R.id.download
        start.setClassName(DownloadFragment::class.java.name)
        graph.addDestination(start)
        graph.setStartDestination(R.id.download)
        nav.graph = graph
        idle()
        return host.childFragmentManager.primaryNavigationFragment as DownloadFragment
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    protected fun waitFor(done: () -> Boolean) = AndroidHost.waitFor { idle(); done() }

    /** The page of the tab's pager of this type, once the pager has made it. */
    protected inline fun <reified T : Fragment> page(tab: DownloadFragment): T? =
        tab.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The shown sheet of this type. */
    protected inline fun <reified T : Fragment> sheet(): T? = host.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /** The row of a list whose title is the caption of [info], once it is laid out. */
    protected fun row(list: RecyclerView, info: TikDownloadInfo): View {
        var found: View? = null
        waitFor {
            layOut(list)
            found = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.title)?.text == info.caption }
            found != null
        }
        return found!!
    }

    protected fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
    }

    /** Leaves the tab for another screen, which destroys its views, and comes back to it. */
    protected fun leaveAndComeBack(tab: DownloadFragment, whileAway: () -> Unit) {
        host.childFragmentManager.beginTransaction().detach(tab).commitNow()
        whileAway()
        host.childFragmentManager.beginTransaction().attach(tab).commitNow()
    }

    protected fun clipboardText(context: Context): String =
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
}
