package player;

import android.content.Context;
import android.content.Intent;

import com.example.tiktok.activities.VideoPlayerActivity;

/**
 * Opens the vertical video player at the download with the given id.
 */
public final class VideoPlayer {
    public static void play(Context context, String videoId) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("video_id", videoId);
        context.startActivity(intent);
    }
}
