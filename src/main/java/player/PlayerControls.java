/*
 * Drives a video player's on-screen controls: play/pause, 5-second skip buttons, an orientation
 * toggle, a seek bar with elapsed and total time, and show/hide animations for the header, center
 * and bottom groups. The player field is assigned from outside and null-checked on every read, so
 * the buttons and labels still respond before a player exists. A main-looper handler runs two
 * timed jobs: progressRunnable refreshes the time and seek bar every 200 ms while playing, and
 * hideControlsRunnable is posted 3000 ms after the controls are shown or playback starts.
 * PlayerEventListener reads and writes this class's public fields directly, and
 * ControlsTouchListener toggles visibility through setControlsVisible.
 */
package player;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.insets.ViewExtensionsKt;
import util.HideControlsRunnable;

import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.example.tiktok.databinding.FragmentPlayerDetailBinding;
import com.example.tiktok.screen.BaseFragment;
import com.tiktokdownloader.downloadnotwatermark.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerControls implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Consumed once: PlayerEventListener calls play() on the first ready state while this is true,
     * then clears it.
     */
    public boolean autoPlay;
    public final FragmentPlayerDetailBinding binding;
    /**
     * Records whether the controls were last shown; flipped by the touch listener, and forced true
     * by PlayerEventListener on later ready states without running the animations.
     */
    public boolean controlsVisible;
    public final BaseFragment fragment;
    /**
     * Bound to the main looper so both runnables touch views on the UI thread.
     */
    public final Handler handler;
    public Runnable hideControlsRunnable;
    public Runnable progressRunnable;
    /**
     * Assigned from outside this class; every read handles null.
     */
    public SimpleExoPlayer player;

    public PlayerControls(BaseFragment baseFragment, FragmentPlayerDetailBinding fragmentPlayerDetailBinding) {
        Intrinsics.checkNotNullParameter(fragmentPlayerDetailBinding, "binding");
        this.fragment = baseFragment;
        this.binding = fragmentPlayerDetailBinding;
        this.handler = new Handler(Looper.getMainLooper());
        // Position-polling loop that copies the player's content position into the elapsed label
        // and the seek bar.
        this.progressRunnable = new Runnable() {
            public void run() {
                SimpleExoPlayer videoPlayer = PlayerControls.this.player;
                // With no player the position reads 0, so the display shows 00:00.
                long contentPosition = videoPlayer == null ? 0 : videoPlayer.getContentPosition();
                PlayerControls playerControls = PlayerControls.this;
                playerControls.binding.startTimeTxt.setText(playerControls.formatTime(contentPosition));
                // Seek bar units are milliseconds, matching the maximum PlayerEventListener sets
                // from the player's duration.
                PlayerControls.this.binding.seekbar.setProgress((int) contentPosition);
                // Reschedules itself only while playing, so pausing or reaching the end stops the
                // loop; play() and releasing the seek bar restart it.
                if (PlayerControls.this.isPlaying()) {
                    PlayerControls.this.handler.postDelayed(this, 200);
                }
            }
        };
        // Built from this controller; it is posted 3000 ms after the controls are shown or play
        // starts, and removed when they are hidden or a skip button is pressed.
        this.hideControlsRunnable = new HideControlsRunnable(this);
        this.controlsVisible = true;
        this.autoPlay = true;
        fragmentPlayerDetailBinding.playImg.setOnClickListener(this);
        fragmentPlayerDetailBinding.previousImg.setOnClickListener(this);
        fragmentPlayerDetailBinding.nextImg.setOnClickListener(this);
        fragmentPlayerDetailBinding.rotateImg.setOnClickListener(this);
        // Same icon mapping as the rotate branch of onClick: maximize icon in portrait, minimize
        // icon in landscape.
        if (isPortrait()) {
            fragmentPlayerDetailBinding.rotateImg.setImageResource(R.drawable.player_maximize_screen_icon);
        } else {
            fragmentPlayerDetailBinding.rotateImg.setImageResource(R.drawable.player_minimize_screen_icon);
        }
        // formatTime(0) yields 00:00 because the hour prefix is empty at zero hours.
        fragmentPlayerDetailBinding.startTimeTxt.setText(formatTime(0));
        fragmentPlayerDetailBinding.endTimeTxt.setText(formatTime(0));
        fragmentPlayerDetailBinding.seekbar.setOnSeekBarChangeListener(this);
        // Any touch on the fragment's layout goes through ControlsTouchListener, which toggles the
        // controls on finger lift.
        fragmentPlayerDetailBinding.getRoot().setOnTouchListener(new ControlsTouchListener(this));
    }

    /**
     * Slides and fades a view over 250 ms. Offsets are fractions of the view's own height (type 1
     * is RELATIVE_TO_SELF): showing moves from hiddenOffset to shownOffset and hiding does the
     * reverse, so the header's -1 makes it travel from one full height above into place.
     */
    public final void animateSlide(View view, boolean show, float hiddenOffset, float shownOffset) {
        // Cancels any animation still running so a fast second toggle starts from where the view
        // is rather than overlapping the first.
        view.clearAnimation();
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, show ? hiddenOffset : shownOffset, 1, show ? shownOffset : hiddenOffset);
        translateAnimation.setDuration(250);
        AlphaAnimation alphaAnimation = new AlphaAnimation(show ? 0.0f : 1.0f, show ? 1.0f : 0.0f);
        alphaAnimation.setDuration(250);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.startAnimation(animationSet);
    }

    // Formats milliseconds as [h:]mm:ss
    public final String formatTime(long time) {
        // Integer division drops leftover milliseconds. Example: 3,725,000 ms gives 3725 s, 1
        // hour, 62 total minutes, minutes 62 - 60 = 2 and seconds 3725 - 120 - 3600 = 5, printed
        // as 1:02:05.
        long totalSeconds = time / 1000;
        long hours = totalSeconds / 3600;
        long sixty = 60;
        long totalMinutes = totalSeconds / sixty;
        long hourMinutes = hours * sixty;
        long minutes = totalMinutes - hourMinutes;
        // The English locale keeps ASCII digits regardless of the device language.
        Locale locale = Locale.ENGLISH;
        Object[] objArr = new Object[3];
        // The hour prefix and its colon appear only when hours is nonzero, so 65,000 ms prints
        // 01:05; minutes and seconds are always zero-padded to two digits.
        objArr[0] = hours == 0 ? "" : hours + ":";
        objArr[1] = Long.valueOf(minutes);
        objArr[2] = Long.valueOf((totalSeconds - (minutes * sixty)) - (hourMinutes * sixty));
        String format = String.format(locale, "%s%02d:%02d", Arrays.copyOf(objArr, 3));
        Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
        return format;
    }

    public final boolean isPlaying() {
        BasePlayer basePlayer = this.player;
        return basePlayer != null && basePlayer.isPlaying();
    }

    /**
     * Any orientation other than landscape (value 2), including undefined, counts as portrait.
     */
    public final boolean isPortrait() {
        return this.fragment.getResources().getConfiguration().orientation != 2;
    }

    /**
     * Sets playWhenReady, shows the pause icon, and starts both the 200 ms progress loop and the
     * 3000 ms hide timer; the icon and timers update even when no player is attached.
     */
    public final void play() {
        SimpleExoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.setPlayWhenReady(true);
        }
        updatePlayButton(true);
        this.handler.postDelayed(this.progressRunnable, 200);
        this.handler.postDelayed(this.hideControlsRunnable, 3000);
    }

    /**
     * Seeks within the current window. The elapsed label shows the requested position, while the
     * seek bar takes the player's reported position, or 0 without a player.
     */
    public final void seekTo(long position) {
        SimpleExoPlayer videoPlayer = this.player;
        if (videoPlayer != null) {
            videoPlayer.seekTo(videoPlayer.getCurrentWindowIndex(), position);
        }
        this.binding.startTimeTxt.setText(formatTime(position));
        SeekBar seekBar = this.binding.seekbar;
        SimpleExoPlayer videoPlayer2 = this.player;
        seekBar.setProgress(videoPlayer2 == null ? 0 : (int) videoPlayer2.getCurrentPosition());
    }

    /**
     * Animates the header in from above (-1), the bottom group in from below (1) and fades the
     * center group, then passes the same flag to setVisibleIf for all three groups.
     */
    public final void setControlsVisible(boolean visible) {
        this.controlsVisible = visible;
        ConstraintLayout constraintLayout = this.binding.header;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.header");
        animateSlide(constraintLayout, visible, -1.0f, 0.0f);
        this.binding.centerGroup.clearAnimation();
        AlphaAnimation alphaAnimation = new AlphaAnimation(visible ? 0.0f : 1.0f, visible ? 1.0f : 0.0f);
        alphaAnimation.setDuration(250);
        this.binding.centerGroup.startAnimation(alphaAnimation);
        ConstraintLayout constraintLayout2 = this.binding.bottomGroup;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.bottomGroup");
        animateSlide(constraintLayout2, visible, 1.0f, 0.0f);
        FragmentPlayerDetailBinding fragmentPlayerDetailBinding = this.binding;
        ConstraintLayout constraintLayout3 = fragmentPlayerDetailBinding.bottomGroup;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "bottomGroup");
        ViewExtensionsKt.setVisibleIf(constraintLayout3, visible);
        ConstraintLayout constraintLayout4 = fragmentPlayerDetailBinding.centerGroup;
        Intrinsics.checkNotNullExpressionValue(constraintLayout4, "centerGroup");
        ViewExtensionsKt.setVisibleIf(constraintLayout4, visible);
        ConstraintLayout constraintLayout5 = fragmentPlayerDetailBinding.header;
        Intrinsics.checkNotNullExpressionValue(constraintLayout5, "header");
        ViewExtensionsKt.setVisibleIf(constraintLayout5, visible);
        // Showing arms the hide timer for 3000 ms; hiding cancels any pending one so it cannot
        // fire while the controls are already down.
        if (visible) {
            this.handler.postDelayed(this.hideControlsRunnable, 3000);
        } else {
            this.handler.removeCallbacks(this.hideControlsRunnable);
        }
    }

    /**
     * True shows the pause icon, false shows the play icon.
     */
    public final void updatePlayButton(boolean playing) {
        this.binding.playImg.setImageResource(playing ? R.drawable.player_pause_icon : R.drawable.player_play_icon);
    }

    /**
     * Dispatches by view id: play toggles pause and resume, previous and next seek 5 s back or
     * forward, and rotate flips the orientation. A null view or any other id does nothing.
     */
    public void onClick(View view) {
        Integer num;
        if (view == null) {
            num = null;
        } else {
            num = view.getId();
        }
        int id = this.binding.playImg.getId();
        if (num == null || num.intValue() != id) {
            int id2 = this.binding.previousImg.getId();
            if (num == null || num.intValue() != id2) {
                int id3 = this.binding.nextImg.getId();
                if (num == null || num.intValue() != id3) {
                    int id4 = this.binding.rotateImg.getId();
                    if (num != null && num.intValue() == id4) {
                        // Values follow ActivityInfo: 0 requests landscape and 1 requests
                        // portrait, so from landscape it asks for portrait and otherwise for
                        // landscape.
                        int orientation = 0;
                        if (!isPortrait()) {
                            this.binding.rotateImg.setImageResource(R.drawable.player_maximize_screen_icon);
                            orientation = 1;
                        } else {
                            this.binding.rotateImg.setImageResource(R.drawable.player_minimize_screen_icon);
                        }
                        this.fragment.requireActivity().setRequestedOrientation(orientation);
                        return;
                    }
                    return;
                }
                // The skip buttons cancel the pending hide timer, so the controls stay up after a
                // skip.
                this.handler.removeCallbacks(this.hideControlsRunnable);
                SimpleExoPlayer videoPlayer = this.player;
                if (videoPlayer != null) {
                    // Clamps at the end. With duration 60,000 ms, position 57,000 exceeds 55,000
                    // and seeks to 60,000, while position 20,000 seeks to 25,000.
                    seekTo(videoPlayer.getCurrentPosition() > (int) videoPlayer.getDuration() - 5000 ? videoPlayer.getDuration() : videoPlayer.getCurrentPosition() + 5000);
                }
            } else {
                this.handler.removeCallbacks(this.hideControlsRunnable);
                SimpleExoPlayer videoPlayer2 = this.player;
                if (videoPlayer2 != null) {
                    // Clamps at the start: position 3,000 seeks to 0, and position 12,000 seeks to
                    // 7,000.
                    seekTo(videoPlayer2.getCurrentPosition() > 5000 ? videoPlayer2.getCurrentPosition() - 5000 : 0);
                }
            }
        } else if (isPlaying()) {
            SimpleExoPlayer videoPlayer3 = this.player;
            if (videoPlayer3 != null) {
                videoPlayer3.setPlayWhenReady(false);
            }
            updatePlayButton(false);
            this.handler.removeCallbacks(this.progressRunnable);
        } else {
            // Resuming goes through play(), which also restarts the progress loop and the hide
            // timer.
            play();
        }
    }

    /**
     * Sets each overlay view for the given state. Every setInvisibleIfNotIn call lists the states
     * matched for that view: the center group only LOADED, the spinner and its background only
     * LOADING. The four error views use setVisibleIfIn with ERROR alone.
     */
    public final void setState(PlayerState playerState) {
        FragmentPlayerDetailBinding fragmentPlayerDetailBinding = this.binding;
        ConstraintLayout constraintLayout = fragmentPlayerDetailBinding.header;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "header");
        ViewExtensionsKt.setInvisibleIfNotIn(constraintLayout, playerState, PlayerState.LOADED, PlayerState.LOADING);
        ConstraintLayout constraintLayout2 = fragmentPlayerDetailBinding.centerGroup;
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "centerGroup");
        ViewExtensionsKt.setInvisibleIfNotIn(constraintLayout2, playerState, PlayerState.LOADED);
        ConstraintLayout constraintLayout3 = fragmentPlayerDetailBinding.bottomGroup;
        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "bottomGroup");
        ViewExtensionsKt.setInvisibleIfNotIn(constraintLayout3, playerState, PlayerState.LOADING, PlayerState.LOADED, PlayerState.ERROR);
        AppCompatTextView appCompatTextView = fragmentPlayerDetailBinding.line;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "line");
        ViewExtensionsKt.setInvisibleIfNotIn(appCompatTextView, playerState, PlayerState.LOADED, PlayerState.ERROR);
        AppCompatTextView appCompatTextView2 = fragmentPlayerDetailBinding.startTimeTxt;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "startTimeTxt");
        ViewExtensionsKt.setInvisibleIfNotIn(appCompatTextView2, playerState, PlayerState.LOADED, PlayerState.ERROR);
        AppCompatTextView appCompatTextView3 = fragmentPlayerDetailBinding.endTimeTxt;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "endTimeTxt");
        ViewExtensionsKt.setInvisibleIfNotIn(appCompatTextView3, playerState, PlayerState.LOADED, PlayerState.ERROR);
        AppCompatSeekBar appCompatSeekBar = fragmentPlayerDetailBinding.seekbar;
        Intrinsics.checkNotNullExpressionValue(appCompatSeekBar, "seekbar");
        ViewExtensionsKt.setInvisibleIfNotIn(appCompatSeekBar, playerState, PlayerState.LOADED, PlayerState.ERROR);
        ProgressBar progressBar = fragmentPlayerDetailBinding.loadingPb;
        Intrinsics.checkNotNullExpressionValue(progressBar, "loadingPb");
        ViewExtensionsKt.setInvisibleIfNotIn(progressBar, playerState, PlayerState.LOADING);
        View view = fragmentPlayerDetailBinding.loadingViewBg;
        Intrinsics.checkNotNullExpressionValue(view, "loadingViewBg");
        ViewExtensionsKt.setInvisibleIfNotIn(view, playerState, PlayerState.LOADING);
        View view2 = fragmentPlayerDetailBinding.errorBg;
        Intrinsics.checkNotNullExpressionValue(view2, "errorBg");
        ViewExtensionsKt.setVisibleIfIn(view2, playerState, PlayerState.ERROR);
        AppCompatImageView appCompatImageView = fragmentPlayerDetailBinding.errorIcon;
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "errorIcon");
        ViewExtensionsKt.setVisibleIfIn(appCompatImageView, playerState, PlayerState.ERROR);
        AppCompatTextView appCompatTextView4 = fragmentPlayerDetailBinding.errorTxt;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "errorTxt");
        ViewExtensionsKt.setVisibleIfIn(appCompatTextView4, playerState, PlayerState.ERROR);
        AppCompatTextView appCompatTextView5 = fragmentPlayerDetailBinding.tryAgainTxt;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView5, "tryAgainTxt");
        ViewExtensionsKt.setVisibleIfIn(appCompatTextView5, playerState, PlayerState.ERROR);
    }

    /**
     * Only user drags seek. setProgress calls from progressRunnable and seekTo arrive with
     * fromUser false, so they do not start further seeks.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            seekTo((long) progress);
        }
    }

    /**
     * Stops the progress loop so its 200 ms updates do not move the thumb away from the user's
     * drag.
     */
    public void onStartTrackingTouch(SeekBar seekBar) {
        this.handler.removeCallbacks(this.progressRunnable);
    }

    /**
     * Seeks to where the thumb was released and restarts the progress loop; if the video is not
     * playing, the loop stops again after its first run.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            seekTo((long) seekBar.getProgress());
            this.handler.postDelayed(this.progressRunnable, 200);
        }
    }
}
