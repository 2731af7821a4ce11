package dialogs

import android.content.Context
import app.download.AppUtils
import com.example.tiktok.ui.MediaType
import com.tiktokdownloader.downloadnotwatermark.R

/** Asks whether to delete a video or a track (AppUtils.showDialog); onConfirm runs on OK. */
object MediaAlert {
    @JvmStatic
    fun alertDeleteMedia(context: Context, type: MediaType, onConfirm: () -> Unit) {
        val message = if (type == MediaType.AUDIO) R.string.do_you_want_to_delete_this_audio else R.string.do_you_want_to_delete_this_video
        AppUtils.showDialog(context, message, onConfirm)
    }
}
