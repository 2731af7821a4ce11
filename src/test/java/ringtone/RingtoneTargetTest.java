/*
 * Writes a one-second sine tone into the app cache with an external ffmpeg process and calls
 * RingtoneTarget.setAsDefaultRingtone on it. It then reads what Robolectric's shadow content
 * resolver recorded: exactly one insert into external audio media carrying the file path, size and
 * ringtone flag. It also checks that the default ringtone URI points at that row. The test needs
 * ffmpeg on the PATH of the machine that runs it.
 */
package ringtone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.provider.MediaStore;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RingtoneTargetTest {
    @Test
    public void setAsDefaultRingtoneAddsTheFileToMediaStoreAndMakesItTheDefault() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        File audio = new File(context.getCacheDir(), "song.mp3");
        // The lavfi sine source produces a real audio file whose length is compared later. -y
        // overwrites a file left by an earlier run, and inheritIO sends ffmpeg's errors to the
        // test output.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=duration=1",
                audio.getPath()).inheritIO().start();
        // A nonzero exit means no usable file, so the test fails here rather than inside the code
        // under test.
        assertEquals(0, ffmpeg.waitFor());
        // Robolectric's fake MediaStore refuses _data as Android 10 does; without it the resolver records the insert.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, null);

        // This checks only the reported success; the side effects are checked through the shadow
        // below.
        assertTrue(new RingtoneTarget().setAsDefaultRingtone(context, audio.getPath()));

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(context.getContentResolver()).getInsertStatements();
        // Exactly one insert: a second row for the same file would fail here.
        assertEquals(1, inserts.size());
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
        ContentValues row = inserts.get(0).getContentValues();
        assertEquals(audio.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
        // The row must carry the byte count of the file on disk.
        assertEquals(audio.length(), (long) row.getAsLong(MediaStore.MediaColumns.SIZE));
        assertTrue(row.getAsBoolean(MediaStore.Audio.AudioColumns.IS_RINGTONE));
        // Id 1 is the id expected for the first insert into the shadow resolver, so the default
        // ringtone must be the row just inserted.
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1),
                RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE));
    }
}
