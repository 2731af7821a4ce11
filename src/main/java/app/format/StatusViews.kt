package app.format

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import app.home.model.DownloadStatus
import com.tiktokdownloader.downloadnotwatermark.R

// The home rows' views by their row status (app.home.model.DownloadStatus), as VideoDownloadStatusLayout calls them.

/** Visible when [status] is one of [statuses], gone otherwise. */
fun View.setVisibleIfStatusIn(status: DownloadStatus, vararg statuses: DownloadStatus) {
    visibility = if (status in statuses) View.VISIBLE else View.GONE
}

/** The row status in words. */
fun TextView.applyStatusText(status: DownloadStatus) = setText(
    when (status) {
        DownloadStatus.IDLE, DownloadStatus.PENDING -> R.string.pending
        DownloadStatus.STARTED -> R.string.started
        DownloadStatus.DOWNLOADING -> R.string.downloading
        DownloadStatus.PAUSED -> R.string.paused
        DownloadStatus.ERROR -> R.string.download_fail
        DownloadStatus.COMPLETED -> R.string.download_complete
    }
)

/** Bold when [condition] holds (the no-watermark variant's text). */
fun TextView.applyTextStyleIf(condition: Boolean) {
    if (condition) setTypeface(null, Typeface.BOLD)
}

/** Plain when [condition] doesn't hold (the watermark variant's text). */
fun TextView.applyTextStyleUnless(condition: Boolean) {
    if (!condition) setTypeface(null, Typeface.NORMAL)
}
