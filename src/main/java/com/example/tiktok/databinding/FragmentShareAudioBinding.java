/*
 * Declares typed references to fragment_share_audio's views plus two bindable variables, audio and
 * isPlay. Their setters are left to the subclass so it can mark its own dirty bits and schedule a
 * rebind. The getters return the last value set, which is null until a setter runs. The static
 * bind and inflate factories produce the subclass for this layout; those not deprecated use
 * DataBindingUtil's default component.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.downloader.data.TikDownloadInfo;
import com.example.tiktok.ui.audio.CircleProgressView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_share_audio. audio fills the cover and texts, isPlay picks the
 * play or pause icon.
 */
public abstract class FragmentShareAudioBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioIv;
  @NonNull
  public final AppCompatImageView controllerIv;
  @NonNull
  public final AppCompatTextView copyBtn;
  @NonNull
  public final AppCompatTextView deleteBtn;
  @NonNull
  public final FrameLayout nativeContainer;
  @NonNull
  public final ConstraintLayout parentLayout;
  @NonNull
  public final CircleProgressView progress;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final AppCompatTextView setBtn;
  @NonNull
  public final AppCompatTextView shareBtn;

  @Bindable
  protected TikDownloadInfo mAudio;

  /**
   * A boxed Boolean, so it can be null. The subclass unboxes null as false, which shows the play
   * icon.
   */
  @Bindable
  protected Boolean mIsPlay;

  /**
   * Stores the ten views passed by the subclass, in alphabetical order. Views bound only by
   * expressions, such as the caption and user name texts, are kept by the subclass instead.
   */
  public FragmentShareAudioBinding(Object component, View view, int localFieldCount, AppCompatImageView audioIv, AppCompatImageView controllerIv, AppCompatTextView copyBtn, AppCompatTextView deleteBtn, FrameLayout nativeContainer, ConstraintLayout parentLayout, CircleProgressView progress, ProgressBar progressBar, AppCompatTextView setBtn, AppCompatTextView shareBtn) {
    super(component, view, localFieldCount);
    this.audioIv = audioIv;
    this.controllerIv = controllerIv;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.nativeContainer = nativeContainer;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.progressBar = progressBar;
    this.setBtn = setBtn;
    this.shareBtn = shareBtn;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind. The views change only
   * when executeBindings runs.
   */
  public abstract void setAudio(@Nullable TikDownloadInfo audio);

  @Nullable
  public TikDownloadInfo getAudio() {
    return mAudio;
  }

  public abstract void setIsPlay(@Nullable Boolean isPlay);

  @Nullable
  public Boolean getIsPlay() {
    return mIsPlay;
  }

  @Deprecated
  public static FragmentShareAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_share_audio, whose layout id lets the
    // library pick the subclass.
    return (FragmentShareAudioBinding) bind(component, view, R.layout.fragment_share_audio);
  }

  public static FragmentShareAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (FragmentShareAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_share_audio, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentShareAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (FragmentShareAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_share_audio, null, false, component);
  }

  @NonNull
  public static FragmentShareAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShareAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
