package formatter

import android.widget.TextView
import java.util.Locale

/** A video's or a track's length, given in seconds, shown as minutes and seconds ("01:05"). */
object DurationFormatter {
    @JvmStatic
    fun format(view: TextView, seconds: Long) {
        view.text = String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
