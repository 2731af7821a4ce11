package app.net;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.example.tiktok.screen.share.audio.ShareAudioFragmentArgs;
import com.example.tiktok.screen.share.video.ShareVideoFragmentArgs;
import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The graph's global actions to the share sheets (main_nav_graph), with their arguments.
 */
public final class VideoDetailDirections {
    private VideoDetailDirections() {
    }

    /** Opens ShareAudioFragment on the download with this id, playing at once when autoPlay is set. */
    public static final class ShareAudio implements NavDirections {
        public final String audioId;
        public final boolean autoPlay;

        public ShareAudio(String audioId, boolean autoPlay) {
            this.audioId = audioId;
            this.autoPlay = autoPlay;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_shareAudioFragment;
        }

        @Override
        public Bundle getArguments() {
            return new ShareAudioFragmentArgs(audioId, autoPlay).toBundle();
        }
    }

    /** Opens ShareVideoFragment on the download with this id. */
    public static final class VideoDetail implements NavDirections {
        public final String videoId;

        public VideoDetail(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_shareVideoFragment;
        }

        @Override
        public Bundle getArguments() {
            return new ShareVideoFragmentArgs(videoId).toBundle();
        }
    }
}
