package formatting

import android.widget.TextView
import com.tiktokdownloader.downloadnotwatermark.R

/** The download's kind under its title: without or with the watermark. */
fun showType(view: TextView, noWatermark: Boolean) {
    view.setText(if (noWatermark) R.string.no_watermark else R.string.watermark)
}
