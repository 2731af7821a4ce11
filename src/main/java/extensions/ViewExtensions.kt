package extensions

import android.view.View
import android.widget.TextView
import app.insets.ViewExtensionsKt
import app.util.ViewUtils
import com.example.tiktok.downloader.data.DownloadStatus

// The Java view helpers in the extension form the download rows call them in.

fun TextView.setDrawableStart(drawableRes: Int) = ViewUtils.setDrawableStart(this, drawableRes)

fun View.setVisibleIfStatusIn(status: DownloadStatus, vararg validStatus: DownloadStatus) =
    ViewExtensionsKt.setVisibleIfStatusIn(this, status, *validStatus)

fun View.setStatusVisibility(status: DownloadStatus, vararg validStatus: DownloadStatus, hideIfNotIn: Boolean = false) =
    ViewExtensionsKt.setStatusVisibility(this, status, arrayOf(*validStatus), hideIfNotIn)
