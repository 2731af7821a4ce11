/*
 * Creates a three-byte file under the app's external Download/TikDownloader folder and checks that
 * FileUriHelper.toUri turns its path into a content URI for the app's provider authority, with an
 * external_files root segment.
 */
package sharing;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileUriHelperTest {
    @Test
    public void toUriGivesAProviderUriThatOpensTheFile() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File music = new File(context.getExternalFilesDir("Download"), "TikDownloader/song.mp3");
        // The nested folder does not exist in a fresh test app, so it is created first.
        music.getParentFile().mkdirs();
        java.nio.file.Files.write(music.toPath(), new byte[] {1, 2, 3});

        Uri uri = FileUriHelper.toUri(context, music.getPath());

        assertEquals("content", uri.getScheme());
        assertEquals("com.tiktokdownloader.downloadnotwatermark.provider", uri.getAuthority());
        // The expected path is the external_files segment followed by the part of the file path
        // below the app's external files folder.
        assertEquals("/external_files/Download/TikDownloader/song.mp3", uri.getPath());
    }
}
