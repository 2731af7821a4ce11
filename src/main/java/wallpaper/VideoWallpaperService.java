/*
 * Each wallpaper engine owns at most one MediaPlayer, built by start() from the path
 * WallpaperHelper keeps and rebuilt when the engine becomes visible with a different saved path.
 * Preparation is asynchronous, so the prepared flag gates the start and pause calls in
 * onVisibilityChanged until the player is ready; release() clears the player and the flag, and
 * runs before each rebuild and when the surface goes away.
 */
package wallpaper;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The live wallpaper: loops the video that WallpaperHelper stored, muted, on the wallpaper surface.
 */
public final class VideoWallpaperService extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    final class VideoEngine extends Engine {
        MediaPlayer mediaPlayer;
        /**
         * True only from the prepared callback to the next release(); mediaPlayer can already be
         * set while this is still false.
         */
        boolean prepared;
        String playingPath;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            start(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // A new video chosen while this engine runs is picked up the next time it shows.
            String path = WallpaperHelper.getVideoPath(VideoWallpaperService.this);
            if (visible && path != null && !path.equals(playingPath)) {
                start(getSurfaceHolder());
            } else if (prepared) {
                if (visible) {
                    mediaPlayer.start();
                } else {
                    mediaPlayer.pause();
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // The player draws on this surface, so it is released before the surface is torn down.
            release();
            super.onSurfaceDestroyed(holder);
        }

        void start(SurfaceHolder holder) {
            release();
            playingPath = WallpaperHelper.getVideoPath(VideoWallpaperService.this);
            if (playingPath == null) {
                return;
            }
            MediaPlayer player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(playingPath);
                player.setLooping(true);
                player.setVolume(0f, 0f);
                player.setOnPreparedListener(mp -> {
                    prepared = true;
                    // If the wallpaper was hidden while preparing, playback waits for the next
                    // onVisibilityChanged(true).
                    if (isVisible()) {
                        mp.start();
                    }
                });
                player.prepareAsync();
                // Set only after setup returns without an IOException; on failure mediaPlayer
                // stays null from the release() above.
                mediaPlayer = player;
            } catch (IOException e) {
                // The video was deleted or moved: the wallpaper stays blank.
                player.release();
            }
        }

        void release() {
            prepared = false;
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
