/*
 * Reacts to player events by updating the PlayerControls it was built with, working directly on
 * the controller's public fields, handler and runnables. Becoming ready fills in the duration,
 * marks the overlay LOADED, and either starts playback once through autoPlay or resyncs the play
 * button and timers. Reaching the end rewinds to zero, and a playback error switches the overlay
 * to ERROR.
 */
package player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bridges player callbacks to PlayerControls. Only state changes and errors act on the controls;
 * every other callback just forwards to the listener's default methods.
 */
public final class PlayerEventListener implements Player.Listener {
    public final PlayerControls controller;
    /**
     * Source of the duration readings; held separately from controller.player.
     */
    public final SimpleExoPlayer player;

    public PlayerEventListener(PlayerControls controls, SimpleExoPlayer videoPlayer) {
        this.controller = controls;
        this.player = videoPlayer;
    }

    @Override
    public void onPlaybackStateChanged(int i) {
        // 3 is Player.STATE_READY, which can recur after buffering or seeks, not only on first
        // load.
        if (i == 3) {
            // The duration in milliseconds sets both the end label and the seek bar's maximum,
            // matching the millisecond progress values set elsewhere.
            this.controller.binding.endTimeTxt.setText(this.controller.formatTime(this.player.getDuration()));
            this.controller.binding.seekbar.setMax((int) this.player.getDuration());
            this.controller.setState(PlayerState.LOADED);
            // autoPlay is cleared after the first play() so later ready states do not restart a
            // video the user paused.
            if (this.controller.autoPlay) {
                this.controller.play();
                this.controller.autoPlay = false;
            } else {
                // Later ready states mark the controls visible without animating them, and only
                // sync the button and timers to the current play state.
                this.controller.controlsVisible = true;
                if (this.controller.isPlaying()) {
                    this.controller.updatePlayButton(true);
                    PlayerControls playerControls = this.controller;
                    // Removing progressRunnable before reposting it keeps a single 200 ms loop
                    // instead of stacking a second one.
                    playerControls.handler.removeCallbacks(playerControls.progressRunnable);
                    PlayerControls playerControls2 = this.controller;
                    playerControls2.handler.postDelayed(playerControls2.progressRunnable, 200L);
                    PlayerControls playerControls3 = this.controller;
                    playerControls3.handler.postDelayed(playerControls3.hideControlsRunnable, 3000L);
                } else {
                    this.controller.updatePlayButton(false);
                }
            }
        }
        // 4 is Player.STATE_ENDED; rewinding to 0 through seekTo also resets the elapsed label and
        // the seek bar.
        if (i == 4) {
            this.controller.seekTo(0L);
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException playbackException) {
        Intrinsics.checkNotNullParameter(playbackException, "error");
        // Any playback error switches the overlay to its ERROR layout.
        this.controller.setState(PlayerState.ERROR);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
        Player.Listener.super.onAvailableCommandsChanged(commands);
    }

    @Override
    public void onCues(List list) {
        Player.Listener.super.onCues(list);
    }

    @Override
    public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
        Player.Listener.super.onDeviceInfoChanged(deviceInfo);
    }

    @Override
    public void onDeviceVolumeChanged(int volume, boolean muted) {
        Player.Listener.super.onDeviceVolumeChanged(volume, muted);
    }

    @Override
    public void onEvents(Player player, Player.Events events) {
        Player.Listener.super.onEvents(player, events);
    }

    @Override
    public void onIsLoadingChanged(boolean loading) {
        Player.Listener.super.onIsLoadingChanged(loading);
    }

    @Override
    public void onIsPlayingChanged(boolean playing) {
        // The play button is not synced from here; it changes only in the ready-state branch above
        // and in PlayerControls' own play and pause paths.
        Player.Listener.super.onIsPlayingChanged(playing);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        Player.Listener.super.onLoadingChanged(loading);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.Listener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
    }

    @Override
    public void onMetadata(Metadata metadata) {
        Player.Listener.super.onMetadata(metadata);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int i) {
        // The older combined state callback keeps its default, so readiness is handled in one
        // place, onPlaybackStateChanged.
        Player.Listener.super.onPlayerStateChanged(playWhenReady, i);
    }

    @Override
    public void onStaticMetadataChanged(List list) {
        Player.Listener.super.onStaticMetadataChanged(list);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        Player.Listener.super.onPositionDiscontinuity(i);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onRenderedFirstFrame() {
        Player.Listener.super.onRenderedFirstFrame();
    }

    @Override
    public void onRepeatModeChanged(int i) {
        Player.Listener.super.onRepeatModeChanged(i);
    }

    @Override
    public void onSeekProcessed() {
        Player.Listener.super.onSeekProcessed();
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.Listener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onSkipSilenceEnabledChanged(boolean enabled) {
        Player.Listener.super.onSkipSilenceEnabledChanged(enabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        Player.Listener.super.onSurfaceSizeChanged(width, height);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.Listener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        Player.Listener.super.onTracksChanged(trackGroupArray, trackSelectionArray);
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        Player.Listener.super.onVideoSizeChanged(videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        Player.Listener.super.onVolumeChanged(volume);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        // Both video-size overloads keep their defaults; the controls do no sizing.
        Player.Listener.super.onVideoSizeChanged(width, height, rotation, ratio);
    }
}
