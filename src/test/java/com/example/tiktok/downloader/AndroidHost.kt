package com.example.tiktok.downloader

import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Binder
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.view.View
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.services.FileDownloadService
import org.robolectric.android.controller.ServiceController
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/** Plays the Android system's part under Robolectric for the download manager's jobs. */
object AndroidHost {
    private val serviceType = FileDownloadService.SeparateProcessService::class.java
    private var service: ServiceController<out FileDownloadService>? = null

    /** Starts FileDownloader's service when the app binds it, as Android would. */
    fun hostFileDownloaderService(app: Application) {
        val controller = Robolectric.buildService(serviceType)
        service = controller
        // The binder is asked for once the service has been created; a bind the app made while it
        // was being created (BaseApplication binds at start) is answered with it too.
        val binder = object : Binder() {
            val bound by lazy { controller.get().onBind(Intent(app, serviceType))!! }
            override fun queryLocalInterface(descriptor: String) = bound.queryLocalInterface(descriptor)
        }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, serviceType), binder)
        controller.create()
    }

    /** Ends the service's process: its tasks stop and the app is told it is disconnected. */
    fun stopFileDownloaderService(app: Application) {
        FileDownloader.getImpl().pauseAll()
        shadowOf(app).boundServiceConnections.forEach { it.onServiceDisconnected(ComponentName(app, serviceType)) }
        service?.destroy()
    }

    /** Gives the folder free space, which Robolectric reports as none. */
    fun freeSpace(folder: File) {
        ShadowStatFs.registerStats(folder, 1 shl 20, 1 shl 20, 1 shl 20)
    }

    /** Runs the main looper until [done] holds. */
    fun waitFor(seconds: Long = 20, done: () -> Boolean) {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds)
        while (!done()) {
            check(System.nanoTime() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /** Saves what [view] shows as target/screens/[name].png (needs Robolectric's native graphics). */
    fun saveScreen(view: View, name: String) {
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The bytes that the share sheet started by [chooser] reads from its stream. */
    fun sharedBytes(app: Application, chooser: Intent): ByteArray =
        app.contentResolver.openInputStream(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }

    /** Makes a short video with Debian's ffmpeg. */
    fun makeVideo(file: File): File {
        val process = ProcessBuilder(
            "ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=15",
            "-pix_fmt", "yuv420p", file.path
        ).redirectErrorStream(true).start()
        check(process.waitFor() == 0) { process.inputStream.bufferedReader().readText() }
        return file
    }
}

/** The media store: rows in memory, file contents under [root]. */
class MediaStoreProvider : ContentProvider() {
    lateinit var root: File
    val rows = LinkedHashMap<Long, ContentValues>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size + 1L
        val row = ContentValues(values)
        row.put("_id", id)
        row.put("_data", File(File(root, row.getAsString("relative_path") ?: ""), row.getAsString("_display_name")).path)
        rows[id] = row
        return ContentUris.withAppendedId(uri, id)
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val file = File(rows.getValue(ContentUris.parseId(uri)).getAsString("_data"))
        file.parentFile!!.mkdirs()
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        matching(uri, selection, args).forEach { row -> cursor.addRow(projection!!.map { row.get(it) }) }
        return cursor
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?): Int {
        val found = matching(uri, selection, args)
        found.forEach { it.putAll(values) }
        return found.size
    }

    override fun delete(uri: Uri, selection: String?, args: Array<String>?): Int {
        val found = matching(uri, selection, args)
        found.forEach { row -> rows.remove(row.getAsLong("_id")); File(row.getAsString("_data")).delete() }
        return found.size
    }

    override fun getType(uri: Uri): String? = null

    /** The row of an item uri, or the rows whose columns equal the arguments of "a=? AND b=?". */
    private fun matching(uri: Uri, selection: String?, args: Array<String>?): List<ContentValues> {
        val id = uri.lastPathSegment?.toLongOrNull()
        if (id != null) return listOfNotNull(rows[id])
        val columns = selection?.split(" AND ")?.map { it.substringBefore("=").trim() } ?: emptyList()
        return rows.values.filter { row -> columns.indices.all { row.getAsString(columns[it]) == args!![it] } }
    }
}
