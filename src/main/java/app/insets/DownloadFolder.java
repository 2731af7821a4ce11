/*
 * Chooses the TikDownloader folder for downloads. Below API 29 it first tries one under the
 * external storage root, then one under the public Downloads directory, taking each only when
 * m0.c_2.c returns true for it. Otherwise it falls back to the app's own external Downloads folder
 * and makes that folder if it does not exist.
 */
package app.insets;

import android.os.Build;
import android.os.Environment;

import com.example.tiktok.BaseApplication;

import java.io.File;

public final class DownloadFolder {
    public static final File getDownloadDirectory() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            File legacyFolder = new File(Environment.getExternalStorageDirectory(), "TikDownloader");
            if (m0.c_2.c(legacyFolder)) {
                return legacyFolder;
            }
        }
        // Reached on API 29 and up, or when the legacy folder was not accepted.
        File publicFolder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "TikDownloader");
        if (m0.c_2.c(publicFolder)) {
            return publicFolder;
        }
        BaseApplication.Companion companion = BaseApplication.Companion;
        File appFolder = new File(companion.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "TikDownloader");
        // Both branches return the same folder; mkdir runs only when the folder is absent.
        if (!appFolder.exists()) {
            appFolder.mkdir();
            return appFolder;
        }
        return appFolder;
    }
}
