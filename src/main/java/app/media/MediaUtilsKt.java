/*
 * Helpers that write a downloaded file into the media store. putMediaInfo fills the shared
 * columns. On API 29 and later, buildRelativePath and queryExistingId locate the target row and
 * putPendingValues hides it. insertMediaFile then reuses or inserts that row, copies the file
 * bytes through a file descriptor, clears is_pending and reads back _data. insertMediaFile returns
 * a path on every path through it, falling back to the input path when the insert or the copy
 * fails.
 */
package app.media;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.RequiresApi;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import app.path.PathUtils;

import app.text.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import com.example.tiktok.downloader.data.TikDownloadInfo;

public final class MediaUtilsKt {

    public static final void putMediaInfo(ContentValues contentValues, TikDownloadInfo downloadInfo) {
        // getMimeType yields null for an unrecognised extension; video/mp4 is then used whatever
        // the file holds.
        String type = MediaUtilsKt.getMimeType(downloadInfo.getFilePath());
        if (type == null) {
            type = "video/mp4";
        }
        contentValues.put("title", downloadInfo.getTitle());
        contentValues.put("_display_name", downloadInfo.getDisplayName());
        contentValues.put("mime_type", type);
        // Scaled by 1000, so a duration of 15 is stored as 15000.
        contentValues.put("duration", Long.valueOf(downloadInfo.duration * 1000));
        // The column counts seconds.
        contentValues.put("date_modified", System.currentTimeMillis() / 1000);
    }

    /**
     * A uriId of -1 inserts a new row; any other value reuses the row at baseUri/uriId and
     * overwrites its file. The result is the row's _data value when the copy succeeded, otherwise
     * filePath.
     */
    public static final String insertMediaFile(Context context, Uri baseUri, ContentValues contentValues, int uriId, String filePath) {
        Uri uri = null;
        try {
            if (uriId != -1) {
                contentValues.put("_id", uriId);
                // For example, id 42 gives the collection URI followed by /42.
                uri = Uri.withAppendedPath(baseUri, String.valueOf(uriId));
            } else {
                uri = context.getContentResolver().insert(baseUri, contentValues);
                // A null insert result means no row exists to copy into, so the input path is
                // returned untouched.
                if (uri == null) return filePath;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return filePath;
        }

        Uri savedUri = uri;
        ContentResolver contentResolver = context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "contentResolver");
        Intrinsics.checkNotNullExpressionValue(uri, "savedUri");
        Intrinsics.checkNotNullParameter(filePath, "path");
        boolean success = false;
        try {
            // Copy the file contents into the media store entry.
            // Closed on every path, a failed copy included.
            try (ParcelFileDescriptor pFile = contentResolver.openFileDescriptor(savedUri, "w")) {
                // A null descriptor leaves success false, so the row stays pending and filePath is
                // returned.
                if (pFile != null) {
                    try (FileOutputStream out = new FileOutputStream(pFile.getFileDescriptor());
                         FileInputStream inPutStream = new FileInputStream(filePath)) {
                        byte[] buf = new byte[8192];
                        int len;
                        // read returns -1 at end of file, which ends the loop.
                        while ((len = inPutStream.read(buf)) > 0) {
                            out.write(buf, 0, len);
                        }
                    }
                    // Reached only after both streams closed without an exception.
                    success = true;
                }
            }
        } catch (Exception e) {
            Log.e("error", "error insertVideo " + e.getMessage());
        }
        // is_pending is cleared only once the copy succeeded; a failed copy's row stays hidden.
        if (success) try {
            ContentResolver resolver = context.getContentResolver();
            ContentValues values2 = new ContentValues();
            // 0 makes the row visible to other apps.
            values2.put("is_pending", 0);
            resolver.update(uri, values2, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (success) {
            try {
                // On success, the returned path is replaced by the row's _data column whenever the
                // query returns a row that has it.
                String[] projection = {"_data"};
                ContentResolver resolver = context.getContentResolver();
                Cursor cursor = resolver.query(uri, projection, null, null, null);
                if (cursor != null && cursor.moveToNext()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index != -1) {
                        String string = cursor.getString(index);
                        Intrinsics.checkNotNullExpressionValue(string, "cursor.getString(index)");
                        filePath = string;
                    }
                }
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    public static final String getMimeType(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        String extensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(str);
        // Null when the extension maps to no known MIME type.
        return extensionFromUrl != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionFromUrl) : null;
    }

    @RequiresApi(29)
    public static final int queryExistingId(Context context, Uri baseUri, String displayName, String relativePath) {
        int id = -1;
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = {"_id"};
        String selection = "_display_name=? AND relative_path=?";
        // The display name is given a .mp4 suffix, even for audio lookups. The folder is made to
        // end with the separator, so "Movies/Tik" is looked up as "Movies/Tik/".
        String[] selectionArgs = new String[]{StringUtils.ensureSuffix(displayName, ".mp4"), StringsKt.endsWith(relativePath, File.separator, false) ? relativePath : StringUtils.ensureSuffix(relativePath, File.separator)};
        Cursor cursor = contentResolver.query(baseUri, projection, selection, selectionArgs, null, null);
        if (cursor != null) {
            // Only the first matching row is used; -1 stays when the cursor is null or empty.
            if (cursor.moveToFirst()) {
                id = cursor.getInt(cursor.getColumnIndex("_id"));
            }
            cursor.close();
        }
        return id;
    }

    @RequiresApi(29)
    public static final String buildRelativePath(String path, String type) {
        File file = new File(path);
        File parentFile = file.getParentFile();
        // A bare name such as "a.mp4" has no parent, so only the type folder is returned.
        String folderName = parentFile != null ? parentFile.getName() : null;
        if (folderName != null) {
            return PathUtils.join(type, "/", folderName);
        }
        return type;
    }

    public static final void putPendingValues(ContentValues contentValues, String relativePath) {
        contentValues.put("relative_path", relativePath);
        // date_added is in seconds while datetaken below is in milliseconds.
        contentValues.put("date_added", System.currentTimeMillis() / 1000);
        contentValues.put("datetaken", System.currentTimeMillis());
        // 1 hides the row until insertMediaFile sets it back to 0.
        contentValues.put("is_pending", 1);
    }
}
