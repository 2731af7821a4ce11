/*
 * Copies video rows from a legacy SQLite database file into the current download repository, then
 * deletes that file. All rows are read into a list, and the cursor and helper are closed before
 * any repository insert, so the suspend inserts never run while the old database is open. Rows
 * whose stored path is empty or no longer on disk are dropped. When the file is absent the
 * function returns at once, so after a completed run later calls do nothing.
 */
package app.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Log
import com.example.tiktok.downloader.data.TikDownloadInfo as DownloadInfo
import java.io.File

suspend fun mergeOldDatabaseIfExists(context: Context, downloader: DownloadRepository) {
    if (!context.getDatabasePath("tik_downloader.db").exists()) return

    val dbHelper = OldDatabaseHelper(context)
    val db: SQLiteDatabase = dbHelper.readableDatabase

    val infoList = ArrayList<DownloadInfo>()
    val cursor: Cursor = db.rawQuery("select * from videos", null)

    // The cursor is closed even when reading a row throws.
    try {
        if (cursor.moveToFirst()) {
            do {
                val downloadUrl = cursor.getString(cursor.getColumnIndex("path"))
                Log.d("old.db", "path = $downloadUrl, ${File(downloadUrl).exists()}")

                // skip file not exists
                if (TextUtils.isEmpty(downloadUrl) || !File(downloadUrl).exists()) {
                    continue
                }

                // A row without video_id gets the current time in milliseconds as its id, so the
                // derived id below is never built from null.
                val videoId = cursor.getString(cursor.getColumnIndex("video_id")) ?: System.currentTimeMillis().toString()
                val videoUrl = cursor.getString(cursor.getColumnIndex("video_url")) ?: ""
                val nickName = cursor.getString(cursor.getColumnIndex("nick_name"))
                val userName = cursor.getString(cursor.getColumnIndex("user_name")) ?: ""
                val description = cursor.getString(cursor.getColumnIndex("description")) ?: ""

                var duration = cursor.getInt(cursor.getColumnIndex("duration"))
                if (duration <= 0) {
                    // read the duration from the file itself, 0 if it can't be read
                    val retriever = MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(downloadUrl);
                        val time =retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        val timeInMillis = time?.toLong();
                        // Stored metadata duration is in milliseconds and integer division keeps
                        // whole seconds, so "125800" becomes 125.
                        duration = if (timeInMillis != null) (timeInMillis / 1000).toInt() else 0;
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        duration = 0
                    } finally {
                        retriever.release();
                    }
                }
                val avatarUrl = cursor.getString(cursor.getColumnIndex("avatar_url")) ?: ""
                val date = cursor.getLong(cursor.getColumnIndex("date"))

                // With video_id "abc" the stored id is "abc_no_watermark".
                val infoId = "${videoId}_no_watermark"
                val infoVideoId = System.currentTimeMillis().toInt()
                val info = DownloadInfo(
                    infoId,
                    infoVideoId,
                    userName,
                    avatarUrl,
                    description,
                    "",
                    duration,
                    videoUrl,
                    downloadUrl,
                    false,
                    date,
                    false,
                )
                infoList.add(info)
            } while (cursor.moveToNext())
        }
    } finally {
        cursor.close()
    }
    dbHelper.close()
    for (info in infoList) {
        // Inserts run one at a time in the order the cursor returned the rows.
        downloader.insert(info)
    }

    // Deletion comes only after every insert returns, so if an insert throws, the old file stays
    // and the merge is tried again on a later call.
    context.getDatabasePath("tik_downloader.db").delete()
}
