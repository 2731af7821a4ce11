package app.media

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/** Copies the file at [filePath] into a media-store row of [baseUri]; see MediaUtilsKt.insertMediaFile. */
fun Context.insertMediaFile(baseUri: Uri, contentValues: ContentValues, uriId: Int, filePath: String): String =
    MediaUtilsKt.insertMediaFile(this, baseUri, contentValues, uriId, filePath)

/** The folder, under the shared storage, that the media-store row is filed in. */
fun ContentValues.putRelativePath(relativePath: String) = put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
