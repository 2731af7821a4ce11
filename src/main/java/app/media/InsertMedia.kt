package app.media

import android.content.Context
import com.example.tiktok.downloader.data.TikDownloadInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Copies the downloaded file into the media store (Music for audio, Movies otherwise) and returns
 * the path to keep for it.
 */
suspend fun insertMedia(info: TikDownloadInfo, context: Context): String =
    withContext(Dispatchers.IO) {
        MediaInsertContinuation(info, context, null).invokeSuspend(Unit) as String
    }
