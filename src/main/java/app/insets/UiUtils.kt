package app.insets

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.example.tiktok.downloader.data.DownloadStatus
import com.tiktokdownloader.downloadnotwatermark.R

object UiUtils {
    /** The TikTok apps a video can be reposted to, the preferred one first. */
    val tiktokPackages = listOf(
        "com.zhiliaoapp.musically",
        "com.ss.android.ugc.trill",
        "com.zhiliaoapp.musically.go",
        "com.ss.android.ugc.aweme",
    )

    /** Lets the content draw behind the system bars; the views pad themselves by the insets. */
    @JvmStatic
    fun setEdgeToEdge(activity: Activity, edgeToEdge: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !edgeToEdge)
    }

    /** Edge to edge with see-through system bars, for screens that show media under them. */
    @JvmStatic
    fun setupWindow(activity: Activity, transparentBars: Boolean) {
        setEdgeToEdge(activity, transparentBars)
        if (transparentBars) {
            activity.window.statusBarColor = Color.TRANSPARENT
            activity.window.navigationBarColor = Color.TRANSPARENT
        }
    }

    /** Hides the system bars (a swipe shows them for a while) or shows them again. */
    @JvmStatic
    fun setFullScreen(activity: Activity, fullScreen: Boolean) {
        setEdgeToEdge(activity, fullScreen)
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        if (fullScreen) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.systemBars())
        } else {
            controller.show(WindowInsetsCompat.Type.systemBars())
        }
    }

    /** The text of the clipboard's first item, or null when the clipboard holds none. */
    @JvmStatic
    fun getClipboardText(context: Context): CharSequence? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = clipboard.primaryClip ?: return null
        if (clip.itemCount == 0) return null
        return clip.getItemAt(0).coerceToText(context)?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun hideKeyboard(context: Context, view: View) {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getStatusText(status: DownloadStatus, context: Context): String = context.getString(
        when (status) {
            DownloadStatus.IDLE, DownloadStatus.PENDING -> R.string.pending
            DownloadStatus.STARTED -> R.string.started
            DownloadStatus.CONNECTED, DownloadStatus.PROGRESS -> R.string.downloading
            DownloadStatus.PAUSED -> R.string.paused
            DownloadStatus.ERROR -> R.string.download_fail
            DownloadStatus.COMPLETED -> R.string.download_complete
        }
    )

    @JvmStatic
    fun openAppRating(context: Context) = openStorePage(context)

    @JvmStatic
    fun openUpdatePage(activity: Activity) = openStorePage(activity)

    /** The app's page in the store app, or on the store's web site when no store app is there. */
    private fun openStorePage(context: Context) {
        val packageName = context.packageName
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")).addFlags(flags))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")).addFlags(flags)
            )
        }
    }
}

fun Context.hideKeyboard(view: View) = UiUtils.hideKeyboard(this, view)

@Suppress("DEPRECATION")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return connectivityManager.activeNetworkInfo?.isConnected == true
}

fun View.setGoneIf(gone: Boolean) = ViewExtensionsKt.setGoneIf(this, gone)

fun View.setVisibleIf(visible: Boolean) = ViewExtensionsKt.setVisibleIf(this, visible)

fun ImageView.loadImage(imageUrl: String?) = ViewExtensionsKt.loadImage(this, imageUrl)
