/*
 * Holds typed references to the twenty-two named views of home_video_view_group_layout and offers
 * static factories to inflate or bind it. The views form one download group: a download button, a
 * block with progress and status text, a row of action frames with their labels, and an ad
 * container. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). The deprecated ones pass the layout id to ViewDataBinding
 * and cast the result to this type.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for home_video_view_group_layout, the download group that
 * VideoDownloadStatusLayout inflates into itself.
 */
public abstract class HomeVideoViewGroupLayoutBinding extends ViewDataBinding {
  /**
   * adView is a plain FrameLayout; nothing in this binding fills it.
   */
  @NonNull
  public final FrameLayout adView;
  /**
   * Each action frame (cancel, delete, pauseResume, play, share) has its label in a separate
   * TextView field ending in Txt, so changing an action's wording goes through that field and not
   * the frame.
   */
  @NonNull
  public final FrameLayout cancel;
  @NonNull
  public final TextView cancelTxt;
  @NonNull
  public final FrameLayout delete;
  @NonNull
  public final TextView deleteTxt;
  /**
   * downloadBtn is a LinearLayout; the icon and text shown with it are reached through
   * downloadIconImg and downloadTxt.
   */
  @NonNull
  public final LinearLayout downloadBtn;
  @NonNull
  public final AppCompatImageView downloadIconImg;
  @NonNull
  public final TextView downloadTxt;
  @NonNull
  public final LinearLayout downloadingLayout;
  @NonNull
  public final TextView downloadingTitle;
  @NonNull
  public final FrameLayout pauseResume;
  @NonNull
  public final TextView pauseResumeTxt;
  /**
   * percent is text and progress is a ProgressBar, so a progress update meant to show in both must
   * set each one.
   */
  @NonNull
  public final TextView percent;
  @NonNull
  public final FrameLayout play;
  @NonNull
  public final TextView playTxt;
  @NonNull
  public final ProgressBar progress;
  @NonNull
  public final FrameLayout share;
  @NonNull
  public final TextView shareTxt;
  /**
   * stateIcon and stateTxt are separate from status, so a state change shown in all three needs
   * three updates.
   */
  @NonNull
  public final AppCompatImageView stateIcon;
  @NonNull
  public final TextView stateTxt;
  @NonNull
  public final TextView status;
  /**
   * title and downloadingTitle are two different views in the same layout.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameters follow the alphabetical order of the field names;
   * HomeVideoViewGroupLayoutBindingImpl casts its slots in this exact order, so adding or renaming
   * a field means reordering both sides or views of the same class get swapped.
   */
  public HomeVideoViewGroupLayoutBinding(Object component, View view, int localFieldCount, FrameLayout adView, FrameLayout cancel, TextView cancelTxt, FrameLayout delete, TextView deleteTxt, LinearLayout downloadBtn, AppCompatImageView downloadIconImg, TextView downloadTxt, LinearLayout downloadingLayout, TextView downloadingTitle, FrameLayout pauseResume, TextView pauseResumeTxt, TextView percent, FrameLayout play, TextView playTxt, ProgressBar progress, FrameLayout share, TextView shareTxt, AppCompatImageView stateIcon, TextView stateTxt, TextView status, TextView title) {
    super(component, view, localFieldCount);
    this.adView = adView;
    this.cancel = cancel;
    this.cancelTxt = cancelTxt;
    this.delete = delete;
    this.deleteTxt = deleteTxt;
    this.downloadBtn = downloadBtn;
    this.downloadIconImg = downloadIconImg;
    this.downloadTxt = downloadTxt;
    this.downloadingLayout = downloadingLayout;
    this.downloadingTitle = downloadingTitle;
    this.pauseResume = pauseResume;
    this.pauseResumeTxt = pauseResumeTxt;
    this.percent = percent;
    this.play = play;
    this.playTxt = playTxt;
    this.progress = progress;
    this.share = share;
    this.shareTxt = shareTxt;
    this.stateIcon = stateIcon;
    this.stateTxt = stateTxt;
    this.status = status;
    this.title = title;
  }

  @Deprecated
  public static HomeVideoViewGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library resolves R.layout.home_video_view_group_layout to a
    // subclass of this type.
    return (HomeVideoViewGroupLayoutBinding) bind(component, view, R.layout.home_video_view_group_layout);
  }

  public static HomeVideoViewGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVideoViewGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to viewGroup; a null viewGroup leaves it
    // unattached.
    return (HomeVideoViewGroupLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_video_view_group_layout, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeVideoViewGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (HomeVideoViewGroupLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_video_view_group_layout, null, false, component);
  }

  @NonNull
  public static HomeVideoViewGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideoViewGroupLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Same as the four-argument form, with the default component.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
