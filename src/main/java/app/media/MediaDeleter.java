package app.media;

import android.content.ContentResolver;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;

import java.io.File;

/** Removes a file's media-store entry, in the video, audio or image collection, and the file. */
public final class MediaDeleter {
    public static boolean delete(ComponentActivity activity, File file) {
        ContentResolver resolver = activity.getContentResolver();
        String[] args = new String[]{file.getAbsolutePath()};
        int rows = 0;
        for (Uri collection : new Uri[]{MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.EXTERNAL_CONTENT_URI}) {
            rows += resolver.delete(collection, MediaStore.MediaColumns.DATA + "=?", args);
        }
        return (file.exists() && file.delete()) || rows > 0;
    }
}
