package player;

import b6.g1_2;
import b6.i0_2;
import b6.j0_2;
import b6.j1_2;
import b6.n_2;
import b6.s0_2;
import b6.u0_2;
import b6.v0_2;
import b6.w0_2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;

import f6.a_2;

import java.util.List;

import app.util.collections.i_2;

import o7.h_2;

import s7.l_2;
import s7.s_2;

/**
 * Bridges player callbacks to PlayerControls. Only state changes and errors act on the controls;
 * every other callback just forwards to static helpers.
 */
public final class PlayerEventListener implements u0_2.e_2 {
    public final PlayerControls controller;
    public final g1_2 player;

    public PlayerEventListener(PlayerControls controls, g1_2 videoPlayer) {
        this.controller = controls;
        this.player = videoPlayer;
    }

    @Override
    public void p(int i) {
        // State 3 refreshes the end label, seekbar range and LOADED state on every arrival, not
        // only the first.
        if (i == 3) {
            this.controller.binding.endTimeTxt.setText(this.controller.formatTime(this.player.getDuration()));
            // Seekbar progress is in milliseconds, the same unit the progress loop and seekTo use.
            // The cast narrows the duration to int.
            this.controller.binding.seekbar.setMax((int) this.player.getDuration());
            this.controller.setState(PlayerState.LOADED);
            // autoPlay is consumed once, so only the first arrival starts playback. Later arrivals
            // just resync the button and timers.
            if (this.controller.autoPlay) {
                this.controller.play();
                this.controller.autoPlay = false;
            } else {
                this.controller.controlsVisible = true;
                if (this.controller.isPlaying()) {
                    this.controller.updatePlayButton(true);
                    PlayerControls playerControls = this.controller;
                    // Removing first keeps a single progress loop when state 3 repeats while
                    // already playing.
                    playerControls.handler.removeCallbacks(playerControls.progressRunnable);
                    PlayerControls playerControls2 = this.controller;
                    playerControls2.handler.postDelayed(playerControls2.progressRunnable, 200L);
                    PlayerControls playerControls3 = this.controller;
                    // Schedules the auto-hide 3 s after the controls are marked visible here.
                    playerControls3.handler.postDelayed(playerControls3.hideControlsRunnable, 3000L);
                } else {
                    this.controller.updatePlayButton(false);
                }
            }
        }
        if (i == 4) {
            // State 4 rewinds to zero without touching playWhenReady.
            this.controller.seekTo(0L);
        }
    }

    @Override
    public void O(n_2 playbackException) {
        i_2.e(playbackException, "error");
        // An error only swaps the visible views through setState; playback and the progress loop
        // are not stopped here.
        this.controller.setState(PlayerState.ERROR);
    }

    @Override
    public void N(u0_2.b_2 commands) {
        w0_2.a(this, commands);
    }

    @Override
    public void onCues(List list) {
        w0_2.b(this, list);
    }

    @Override
    public void J(a_2 deviceInfo) {
        w0_2.c(this, deviceInfo);
    }

    @Override
    public void v(int volume, boolean muted) {
        w0_2.d(this, volume, muted);
    }

    @Override
    public void w(u0_2 player, u0_2.d_2 events) {
        w0_2.e(this, player, events);
    }

    @Override
    public void j(boolean loading) {
        w0_2.f(this, loading);
    }

    @Override
    public void W(boolean playing) {
        w0_2.g(this, playing);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        v0_2.e(this, loading);
    }

    @Override
    public void q(i0_2 mediaItem, int i) {
        w0_2.h(this, mediaItem, i);
    }

    @Override
    public void u(j0_2 mediaMetadata) {
        w0_2.i(this, mediaMetadata);
    }

    @Override
    public void r(Metadata metadata) {
        w0_2.j(this, metadata);
    }

    @Override
    public void L(boolean playWhenReady, int i) {
        w0_2.k(this, playWhenReady, i);
    }

    @Override
    public void l(s0_2 playbackParameters) {
        w0_2.l(this, playbackParameters);
    }

    @Override
    public void c(int i) {
        w0_2.n(this, i);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int i) {
        v0_2.m(this, playWhenReady, i);
    }

    @Override
    public void e(List list) {
        w0_2.u(this, list);
    }

    @Override
    public void t(j1_2 timeline, int i) {
        w0_2.w(this, timeline, i);
    }

    @Override
    public void onPositionDiscontinuity(int i) {
        v0_2.n(this, i);
    }

    @Override
    public void D(u0_2.f_2 positionInfo, u0_2.f_2 positionInfo2, int i) {
        w0_2.p(this, positionInfo, positionInfo2, i);
    }

    @Override
    public void onRenderedFirstFrame() {
        w0_2.q(this);
    }

    @Override
    public void onRepeatModeChanged(int i) {
        w0_2.r(this, i);
    }

    @Override
    public void onSeekProcessed() {
        v0_2.q(this);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        w0_2.s(this, enabled);
    }

    @Override
    public void a(boolean enabled) {
        w0_2.t(this, enabled);
    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {
        w0_2.v(this, width, height);
    }

    @Override
    public void m(j1_2 timeline, Object obj, int i) {
        v0_2.u(this, timeline, obj, i);
    }

    @Override
    public void g(TrackGroupArray trackGroupArray, h_2 trackSelectionArray) {
        w0_2.x(this, trackGroupArray, trackSelectionArray);
    }

    @Override
    public void b(s_2 videoSize) {
        w0_2.y(this, videoSize);
    }

    @Override
    public void onVolumeChanged(float volume) {
        w0_2.z(this, volume);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int rotation, float ratio) {
        l_2.a(this, width, height, rotation, ratio);
    }
}
