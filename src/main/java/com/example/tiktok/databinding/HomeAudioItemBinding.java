/*
 * Gives typed access to every view that an audio row's code touches, held in final fields filled
 * once by the subclass constructor, together with the DownloadStatus that picks which controls
 * show. Rows are created through the inflate factories, or attached to an existing view through
 * bind; each overload without a component passes DataBindingUtil's default one. The concrete
 * subclass implements setState by storing the value in mState and queueing a rebind. getState
 * therefore reports the last status set, or null before any.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.model.DownloadStatus;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for home_audio_item. state shows the download button, the progress row or
 * the actions for a finished file.
 */
public abstract class HomeAudioItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView audioImg;
  @NonNull
  public final AppCompatTextView deleteBtn;
  @NonNull
  public final AppCompatTextView downloadBtn;
  @NonNull
  public final AppCompatTextView downloadedDeleteBtn;
  @NonNull
  public final ProgressBar downloadingProgress;
  @NonNull
  public final AppCompatTextView pauseResumeBtn;
  @NonNull
  public final AppCompatImageView playImg;
  @NonNull
  public final TextView progressPercentTxt;
  @NonNull
  public final AppCompatTextView setBtn;
  @NonNull
  public final AppCompatTextView shareBtn;

  @Bindable
  protected DownloadStatus mState;

  /**
   * The views arrive in this parameter order, and the subclass must pass them from matching slots
   * of its bindings array. Eight of them share the AppCompatTextView or AppCompatImageView type,
   * so a swapped pair would compile but bind the wrong view.
   */
  public HomeAudioItemBinding(Object component, View view, int localFieldCount, AppCompatImageView audioImg, AppCompatTextView deleteBtn, AppCompatTextView downloadBtn, AppCompatTextView downloadedDeleteBtn, ProgressBar downloadingProgress, AppCompatTextView pauseResumeBtn, AppCompatImageView playImg, TextView progressPercentTxt, AppCompatTextView setBtn, AppCompatTextView shareBtn) {
    super(component, view, localFieldCount);
    this.audioImg = audioImg;
    this.deleteBtn = deleteBtn;
    this.downloadBtn = downloadBtn;
    this.downloadedDeleteBtn = downloadedDeleteBtn;
    this.downloadingProgress = downloadingProgress;
    this.pauseResumeBtn = pauseResumeBtn;
    this.playImg = playImg;
    this.progressPercentTxt = progressPercentTxt;
    this.setBtn = setBtn;
    this.shareBtn = shareBtn;
  }

  public abstract void setState(@Nullable DownloadStatus state);

  @Nullable
  public DownloadStatus getState() {
    return mState;
  }

  @Deprecated
  public static HomeAudioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view tree inflated from home_audio_item; the component may be null.
    return (HomeAudioItemBinding) bind(component, view, R.layout.home_audio_item);
  }

  public static HomeAudioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeAudioItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to viewGroup; with false, viewGroup only supplies
    // the root's layout params.
    return (HomeAudioItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_audio_item, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeAudioItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (HomeAudioItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_audio_item, null, false, component);
  }

  @NonNull
  public static HomeAudioItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // No parent is given, so the root gets no layout params from inflation and stays detached.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeAudioItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
