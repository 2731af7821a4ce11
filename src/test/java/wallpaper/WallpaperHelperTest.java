/*
 * Calls WallpaperHelper.setLiveWallpaper with a video path and checks two effects. The first is an
 * activity start for the system live-wallpaper chooser that names VideoWallpaperService as its
 * component. The second is that the same path can be read back through getVideoPath.
 */
package wallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperHelperTest {
    @Test
    public void setLiveWallpaperOffersTheVideoServiceWithTheChosenVideo() {
        Application context = RuntimeEnvironment.getApplication();

        // No file is created at this path; only the string is passed through.
        WallpaperHelper.setLiveWallpaper(context, "/sdcard/Download/TikDownloader/TikDownloader-video/a.mp4");

        // Activity starts are recorded on the shadow application; the result is null if nothing
        // was started.
        Intent intent = shadowOf(context).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        assertEquals(new ComponentName(context, VideoWallpaperService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // getVideoPath takes only the context, so the path has to persist outside the intent for
        // the service to find it.
        assertEquals("/sdcard/Download/TikDownloader/TikDownloader-video/a.mp4", WallpaperHelper.getVideoPath(context));
    }
}
