package sharing;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Turns a saved file's path into a uri another app may read: a FileProvider content uri from API 24,
 * a file uri before.
 */
public final class FileUriHelper {
    public static final String AUTHORITY = "com.tiktokdownloader.downloadnotwatermark.provider";

    public static Uri toUri(Context context, String path) {
        File file = new File(path);
        return Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(context, AUTHORITY, file) : Uri.fromFile(file);
    }
}
