/*
 * Holds typed references to the ten named views of home_video_item and offers static factories
 * that inflate that layout or bind an existing view of it. The views cover the thumbnail area, the
 * text lines, a cover download button and two download groups of the custom
 * VideoDownloadStatusLayout type. The overloads without a component argument delegate to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(). Those pass R.layout.home_video_item
 * to ViewDataBinding and cast the binding it returns to this type.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.ui.home.VideoDownloadStatusLayout;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for home_video_item: the video card, its cover button and the two download
 * groups.
 */
public abstract class HomeVideoItemBinding extends ViewDataBinding {
  /**
   * coverDownloadBtn is a LinearLayout; the icon and label shown with it have their own fields,
   * coverDownloadedIconImg and coverDownloadedTxt, so changing the button's look goes through
   * those.
   */
  @NonNull
  public final LinearLayout coverDownloadBtn;
  @NonNull
  public final AppCompatImageView coverDownloadedIconImg;
  @NonNull
  public final TextView coverDownloadedTxt;
  @NonNull
  public final TextView durationVideoTxt;
  /**
   * noWatermarkViewGroup and watermarkViewGroup are two separate instances of the same custom
   * type, so code updating one group must pick the field by name; the type alone does not tell
   * them apart.
   */
  @NonNull
  public final VideoDownloadStatusLayout noWatermarkViewGroup;
  @NonNull
  public final AppCompatImageView playImg;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView userName;
  /**
   * videoImg and playImg are separate image views, so hiding or swapping one leaves the other
   * unchanged.
   */
  @NonNull
  public final AppCompatImageView videoImg;
  @NonNull
  public final VideoDownloadStatusLayout watermarkViewGroup;

  /**
   * Parameters come in the alphabetical order of the field names, not the order of the views in
   * the layout; HomeVideoItemBindingImpl casts its slots in exactly this order, so reordering
   * either side throws ClassCastException or silently swaps views of the same type, such as title
   * and userName.
   */
  public HomeVideoItemBinding(Object component, View view, int localFieldCount, LinearLayout coverDownloadBtn, AppCompatImageView coverDownloadedIconImg, TextView coverDownloadedTxt, TextView durationVideoTxt, VideoDownloadStatusLayout noWatermarkViewGroup, AppCompatImageView playImg, TextView title, TextView userName, AppCompatImageView videoImg, VideoDownloadStatusLayout watermarkViewGroup) {
    super(component, view, localFieldCount);
    this.coverDownloadBtn = coverDownloadBtn;
    this.coverDownloadedIconImg = coverDownloadedIconImg;
    this.coverDownloadedTxt = coverDownloadedTxt;
    this.durationVideoTxt = durationVideoTxt;
    this.noWatermarkViewGroup = noWatermarkViewGroup;
    this.playImg = playImg;
    this.title = title;
    this.userName = userName;
    this.videoImg = videoImg;
    this.watermarkViewGroup = watermarkViewGroup;
  }

  @Deprecated
  public static HomeVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping R.layout.home_video_item to a subclass of this type.
    return (HomeVideoItemBinding) bind(component, view, R.layout.home_video_item);
  }

  public static HomeVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to viewGroup; the one-argument overload reaches the
    // variant below with a null parent, so its result is never attached.
    return (HomeVideoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_video_item, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (HomeVideoItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_video_item, null, false, component);
  }

  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeVideoItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
