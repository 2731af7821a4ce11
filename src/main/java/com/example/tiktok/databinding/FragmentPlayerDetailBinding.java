/*
 * Declares typed, final references to every view with an id in fragment_player_detail, plus the
 * static factories that produce them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Both pass the layout id so the library's mapper can pick the subclass that fills these fields.
 * The overloads that are not deprecated only add the default DataBindingComponent. Because the
 * class is abstract, instances come from these factories.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_player_detail: the player, its controls and the loading and
 * error states that PlayerControls and VideoPlayerFragment drive.
 */
public abstract class FragmentPlayerDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomGroup;
  @NonNull
  public final ConstraintLayout centerGroup;
  @NonNull
  public final AppCompatImageView deleteImg;
  @NonNull
  public final AppCompatTextView endTimeTxt;
  /**
   * errorBg and loadingViewBg are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View errorBg;
  @NonNull
  public final AppCompatImageView errorIcon;
  @NonNull
  public final AppCompatTextView errorTxt;
  @NonNull
  public final ConstraintLayout header;
  @NonNull
  public final AppCompatTextView line;
  @NonNull
  public final ProgressBar loadingPb;
  @NonNull
  public final View loadingViewBg;
  @NonNull
  public final AppCompatImageView nextImg;
  @NonNull
  public final AppCompatImageView playImg;
  @NonNull
  public final PlayerView playerView;
  @NonNull
  public final AppCompatImageView previousImg;
  @NonNull
  public final AppCompatImageView rotateImg;
  @NonNull
  public final AppCompatSeekBar seekbar;
  @NonNull
  public final AppCompatImageView shareImg;
  @NonNull
  public final AppCompatTextView startTimeTxt;
  @NonNull
  public final AppCompatTextView titleTxt;
  @NonNull
  public final AppCompatTextView tryAgainTxt;
  @NonNull
  public final AppCompatTextView userNameTxt;

  /**
   * Receives views already cast by the subclass, in the same alphabetical order as the fields, and
   * only stores them. localFieldCount goes to the parent, which sizes its observed-field tracking
   * with it.
   */
  public FragmentPlayerDetailBinding(Object component, View view, int localFieldCount, ConstraintLayout bottomGroup, ConstraintLayout centerGroup, AppCompatImageView deleteImg, AppCompatTextView endTimeTxt, View errorBg, AppCompatImageView errorIcon, AppCompatTextView errorTxt, ConstraintLayout header, AppCompatTextView line, ProgressBar loadingPb, View loadingViewBg, AppCompatImageView nextImg, AppCompatImageView playImg, PlayerView playerView, AppCompatImageView previousImg, AppCompatImageView rotateImg, AppCompatSeekBar seekbar, AppCompatImageView shareImg, AppCompatTextView startTimeTxt, AppCompatTextView titleTxt, AppCompatTextView tryAgainTxt, AppCompatTextView userNameTxt) {
    super(component, view, localFieldCount);
    this.bottomGroup = bottomGroup;
    this.centerGroup = centerGroup;
    this.deleteImg = deleteImg;
    this.endTimeTxt = endTimeTxt;
    this.errorBg = errorBg;
    this.errorIcon = errorIcon;
    this.errorTxt = errorTxt;
    this.header = header;
    this.line = line;
    this.loadingPb = loadingPb;
    this.loadingViewBg = loadingViewBg;
    this.nextImg = nextImg;
    this.playImg = playImg;
    this.playerView = playerView;
    this.previousImg = previousImg;
    this.rotateImg = rotateImg;
    this.seekbar = seekbar;
    this.shareImg = shareImg;
    this.startTimeTxt = startTimeTxt;
    this.titleTxt = titleTxt;
    this.tryAgainTxt = tryAgainTxt;
    this.userNameTxt = userNameTxt;
  }

  @Deprecated
  public static FragmentPlayerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the given component rather than the default. The cast holds only when the view was
    // inflated from fragment_player_detail.
    return (FragmentPlayerDetailBinding) bind(component, view, R.layout.fragment_player_detail);
  }

  public static FragmentPlayerDetailBinding bind(@NonNull View view) {
    // getDefaultComponent returns whatever component was set app-wide through DataBindingUtil, and
    // may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new root is returned detached and viewGroup is only used for
    // its layout parameters.
    return (FragmentPlayerDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_player_detail, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // No parent means the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return (FragmentPlayerDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_player_detail, null, false, component);
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlayerDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Same as the four-argument form with the default component. Use this one when the container
    // is known, so the root gets that container's layout parameters.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
