@file:JvmName("CoroutineScopes")

package app.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.MimeTypeMap
import com.tiktokdownloader.downloadnotwatermark.R
import sharing.FileUriHelper
import java.io.File

/** Offers a saved file to any app that takes it, through the system's share sheet. */
fun shareFile(context: Context, path: String) {
    val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(File(path).extension) ?: "*/*"
    val send = Intent(Intent.ACTION_SEND)
        .setType(type)
        .putExtra(Intent.EXTRA_STREAM, FileUriHelper.toUri(context, path))
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val chooser = Intent.createChooser(send, context.getString(R.string.share))
    if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(chooser)
}

/** Hands a saved video to the TikTok app with this package name, to post it again. */
fun rePost(activity: Activity, path: String, packageName: String) {
    activity.startActivity(
        Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .setPackage(packageName)
            .putExtra(Intent.EXTRA_STREAM, FileUriHelper.toUri(activity, path))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    )
}
