/*
 * Keeps a shared, refreshable list of downloaded image paths and downloads images from URLs into a
 * given folder. A conflated signal channel drives the listing: each signal makes the flow rescan
 * the image folder on the IO dispatcher, and the result is shared with all collectors, replaying
 * the latest list. Downloads run as coroutines tracked per URL, so a URL with an active download
 * is skipped. A finished download sends a signal and registers the file with MediaStore, and a
 * successful delete through showPicker also sends one.
 */
package app.files

import android.app.Application
import android.content.ContentValues
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.ComponentActivity
import app.analytics.Analytics
import app.helpers.isUsableDirectory
import app.media.MediaDeleter.delete as deleteFile
import app.media.MediaUtilsKt.getMimeType
import app.media.insertMediaFile
import app.media.putRelativePath
import com.example.tiktok.BaseApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.util.HashMap

class ImageRepositoryImpl(private val application: Application) : FileOperations() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Conflated, so several signals sent before the listing runs collapse into one rescan.
     */
    private val images = Channel<Unit>(Channel.CONFLATED)

    // Every signal sent to the channel triggers a fresh listing of the downloaded images
    private val imagePaths: Flow<List<String>> = flow {
        // Runs until the collecting coroutine is cancelled, which shareIn with WhileSubscribed
        // does once the last subscriber leaves.
        for (signal in images) {
            emit(listDownloadedImages())
        }
    }.onStart {
        // Each upstream start, including a restart after all subscribers left, sends one signal,
        // so a new subscriber gets a fresh listing without waiting for a change.
        images.trySend(Unit)
    }.flowOn(Dispatchers.IO).conflate().shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Maps each URL to its download job, which saveFile uses to skip a URL that is already
     * downloading.
     */
    private val downloads: ConcurrentHashMap<String, Job> by lazy { ConcurrentHashMap<String, Job>() }

    private fun listDownloadedImages(): List<String> {
        val p = "TikDownloader"
        // Below API 29 the app folder directly under external storage is preferred, but only if it
        // is usable.
        val root = if (SDK_INT < 29) Environment.getExternalStorageDirectory() else null
        // Fallback order: the app folder in the public Downloads directory if usable, otherwise
        // the same folder name in the app-specific external Downloads directory, created if
        // missing.
        val dir = if (root != null && isUsableDirectory(File(root, p))) File(root, p) else
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .let { rootD ->
                    File(rootD, p).let { first ->
                        if (isUsableDirectory(first)) first
                        else File(
                            BaseApplication.Companion.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                            p
                        ).also { file -> if (file.exists().not()) file.mkdir() }
                    }
                }
        val newDir = File(dir, p + "-image").also {
            if (it.exists().not()) it.mkdir()
        }
        // A null from listFiles, for example when the folder could not be created, gives an empty
        // list; otherwise the newest files come first.
        return (newDir.listFiles() ?: return emptyList()).sortedByDescending { it.lastModified() }
            .map { it.absolutePath }
    }

    override fun showPicker(activity: ComponentActivity?, string: String?) {
        scope.launch {
            // The listing is refreshed only when the delete reports success.
            if (deleteFile(activity, File(string))) {
                images.trySend(Unit)
            }
        }
    }

    override fun saveFile(url: String, dirPath: File?, fileName: String) {
        if (downloads[url]?.isActive == true) return
        scope.launch(Dispatchers.IO) {
            var downloaded: String? = null
            var inputStream: InputStream? = null
            try {
                val httpUrl = URL(url)
                val file = httpUrl.openConnection().run {
                    val headerResponse = getHeaderField("content-type")
                    val extension = headerResponse.mimeToExtension()
                    File(dirPath, "$fileName.$extension").apply {
                        val input = getInputStream()
                        // Kept outside the run block so the finally clause can close the stream on
                        // both success and failure.
                        inputStream = input
                        FileOutputStream(this).use { fileOutputStream ->
                            input.copyTo(fileOutputStream)
                        }
                    }
                }
                Analytics.instance?.analytics?.logEvent("tikdow_download_cover_success", null)
                downloaded = file.absolutePath
            } catch (e: Exception) {
                Analytics.instance?.let {
                    val bundle = Bundle().apply {
                        putString("cover_url", url)
                        putString("cover_error", e.message)
                    }
                    it.analytics.logEvent("tikdow_download_cover_error", bundle)
                }
                e.printStackTrace()
            } finally {
                // Removing the entry in finally lets a later call for the same URL start a new
                // download.
                downloads.remove(url)
                try {
                    inputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            downloaded?.let {
                images.trySend(Unit)
                with(application) {
                    val path = it
                    val mimeType = getMimeType(path) ?: "image/jpg"
                    // The substring starts at the last separator, so it keeps it: "/a/b/x.jpg"
                    // gives "/x.jpg".
                    val title = path.substring(path.lastIndexOf(File.separator))
                    val timestamp = System.currentTimeMillis().toString()
                    // Appends the current time in milliseconds to the title, for example
                    // "/x.jpg1700000000000".
                    val displayName = title + timestamp
                    ContentValues().apply {
                        put(MediaStore.MediaColumns.TITLE, title)
                        put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                        // The column counts seconds.
                        put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000)
                        // A relative path can only be set from API 29 on.
                        if (SDK_INT >= Build.VERSION_CODES.Q) {
                            putRelativePath("Pictures/")
                        }
                    }.let {
                        // From API 29 on, insertMediaFile inserts into the primary external
                        // volume; older versions store the absolute file path in the DATA column
                        // instead.
                        if (SDK_INT >= Build.VERSION_CODES.Q) {
                            val contentUri =
                                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                            insertMediaFile(contentUri, it, -1, path)
                        } else {
                            it.put(MediaStore.MediaColumns.DATA, path)
                            contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                it
                            )
                        }
                    }
                }
            }
        }.let {
            // The job is stored only after launch returns, and the early return above compares
            // against this entry.
            downloads.put(url, it)
        }
    }

    /**
     * Every caller receives the same shared flow, not a new scan.
     */
    override fun loadFiles(): Flow<List<String>> {
        return imagePaths
    }

    // Maps a content-type header to a file extension, falling back to png
    private fun String.mimeToExtension(): String = when (this) {
        "image/jpeg", "image/jpg" -> "jpg"
        "image/webp" -> "webp"
        else -> "png"
    }
}
