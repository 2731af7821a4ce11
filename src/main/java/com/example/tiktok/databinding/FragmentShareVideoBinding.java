/*
 * Declares typed references to fragment_share_video's views and four bindable variables: video,
 * isLoading, isHasTikTok and isWaterMark. Each setter is abstract so the subclass can mark its
 * dirty bit and schedule a rebind. Each getter returns the last value set, which is null before
 * any setter runs. The static factories give the subclass for this layout; those not deprecated
 * pass DataBindingUtil's default component.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_share_video. isLoading swaps the spinner for the content, video
 * fills the cover and caption, isWaterMark the type label and isHasTikTok shows the repost button.
 */
public abstract class FragmentShareVideoBinding extends ViewDataBinding {
  /**
   * The spinner, the content group and the two expression-bound texts are not among these fields;
   * the subclass holds them privately.
   */
  @NonNull
  public final AppCompatImageView cardVideoImg;
  @NonNull
  public final AppCompatTextView coppyTextBtn;
  @NonNull
  public final AppCompatTextView deleteBtn;
  @NonNull
  public final FrameLayout nativeContainer;
  @NonNull
  public final AppCompatTextView rePostBtn;
  @NonNull
  public final AppCompatTextView setLiveWallpaperBtn;
  @NonNull
  public final AppCompatTextView shareBtn;

  @Bindable
  protected TikDownloadInfo mVideo;

  /**
   * The three flags are boxed Booleans and may be null. The subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsHasTikTok;

  @Bindable
  protected Boolean mIsWaterMark;

  /**
   * Stores the seven views handed over by the subclass. localFieldCount goes to the parent, which
   * sizes its observed-field slots with it.
   */
  public FragmentShareVideoBinding(Object component, View view, int localFieldCount, AppCompatImageView cardVideoImg, AppCompatTextView coppyTextBtn, AppCompatTextView deleteBtn, FrameLayout nativeContainer, AppCompatTextView rePostBtn, AppCompatTextView setLiveWallpaperBtn, AppCompatTextView shareBtn) {
    super(component, view, localFieldCount);
    this.cardVideoImg = cardVideoImg;
    this.coppyTextBtn = coppyTextBtn;
    this.deleteBtn = deleteBtn;
    this.nativeContainer = nativeContainer;
    this.rePostBtn = rePostBtn;
    this.setLiveWallpaperBtn = setLiveWallpaperBtn;
    this.shareBtn = shareBtn;
  }

  /**
   * The subclass's setters store the value, set their own dirty bit, notify listeners and request
   * a rebind. Views change only in executeBindings.
   */
  public abstract void setVideo(@Nullable TikDownloadInfo video);

  @Nullable
  public TikDownloadInfo getVideo() {
    return mVideo;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsHasTikTok(@Nullable Boolean isHasTikTok);

  @Nullable
  public Boolean getIsHasTikTok() {
    return mIsHasTikTok;
  }

  public abstract void setIsWaterMark(@Nullable Boolean isWaterMark);

  @Nullable
  public Boolean getIsWaterMark() {
    return mIsWaterMark;
  }

  @Deprecated
  public static FragmentShareVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_share_video, whose layout id lets the
    // library choose the subclass.
    return (FragmentShareVideoBinding) bind(component, view, R.layout.fragment_share_video);
  }

  public static FragmentShareVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShareVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_share_video, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and without container layout
    // parameters.
    return (FragmentShareVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_share_video, null, false, component);
  }

  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
