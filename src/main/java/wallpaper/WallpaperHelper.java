/*
 * Saves the chosen path under one private preferences key, then opens the system live-wallpaper
 * screen preset to VideoWallpaperService, whose engine reads the same key back through
 * getVideoPath.
 */
package wallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Keeps the chosen video for VideoWallpaperService and opens the system screen that sets it as the
 * live wallpaper.
 */
public final class WallpaperHelper {
    static final String PREFERENCES = "live_wallpaper";
    static final String KEY_VIDEO_PATH = "video_path";

    public static void setLiveWallpaper(Context context, String path) {
        // apply() writes to disk later, but the in-memory value is set at once, before the chooser
        // can start the engine.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(KEY_VIDEO_PATH, path).apply();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoWallpaperService.class));
        // Required because context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static String getVideoPath(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_VIDEO_PATH, null);
    }
}
