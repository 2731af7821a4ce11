/*
 * Binds fragment_share_audio. mapBindings fills 13 slots: slots 1 to 4 come from views tagged for
 * expressions and slots 5 to 12 from the ids registered below. Setting audio or isPlay records a
 * dirty bit, notifies property listeners and schedules a rebind. executeBindings then snapshots
 * and clears the bits and updates only the views whose inputs changed: audio drives the cover
 * image and two texts, and isPlay drives the controller icon.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.insets.ViewExtensionsKt;
import com.example.tiktok.BR;
import com.example.tiktok.downloader.data.TikDownloadInfo;
import com.example.tiktok.ui.audio.CircleProgressView;

import com.tiktokdownloader.downloadnotwatermark.R;

public class FragmentShareAudioBindingImpl extends FragmentShareAudioBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbering starts at 5 because slots 0 to 4 belong to the root and to the views carrying
    // expressions. mapBindings finds those views by their binding tags rather than by id.
    sViewsWithIds.put(R.id.progress_bar, 5);
    sViewsWithIds.put(R.id.parent_layout, 6);
    sViewsWithIds.put(R.id.progress, 7);
    sViewsWithIds.put(R.id.set_btn, 8);
    sViewsWithIds.put(R.id.copy_btn, 9);
    sViewsWithIds.put(R.id.share_btn, 10);
    sViewsWithIds.put(R.id.delete_btn, 11);
    sViewsWithIds.put(R.id.native_container, 12);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public FragmentShareAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentShareAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (FrameLayout) bindings[12], (ConstraintLayout) bindings[6], (CircleProgressView) bindings[7], (ProgressBar) bindings[5], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Each view carrying an expression had its tag set during inflation for mapping. The tag is
    // cleared once its slot has been read.
    this.audioIv.setTag(null);
    this.controllerIv.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the all-bindings bit, beyond audio's 0x1 and isPlay's 0x2. Both masks in
      // executeBindings match it, so every view is refreshed.
      this.mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Unknown ids return false here, so the caller can tell the variable does not belong to this
   * layout.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.audio == variableId) {
      setAudio((TikDownloadInfo) variable);
    }
    else if (BR.isPlay == variableId) {
      setIsPlay((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAudio(@Nullable TikDownloadInfo audio) {
    this.mAudio = audio;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Dirty bit first, then listeners, then the rebind request. The view update itself waits for
    // executeBindings.
    notifyPropertyChanged(BR.audio);
    super.requestRebind();
  }

  public void setIsPlay(@Nullable Boolean isPlay) {
    this.mIsPlay = isPlay;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isPlay);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing under the lock means a setter that runs afterwards sets its bit for
      // the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    TikDownloadInfo audio = this.mAudio;
    Boolean isPlay = this.mIsPlay;
    // 0x5 matches audio's bit 0x1 or the all-bits 0x4. A null audio passes null for all three
    // values.
    if ((dirtyFlags & 0x5L) != 0) {
      String audioThumbnailUrl = audio != null ? audio.thumbnailUrl : null;
      String audioCaption = audio != null ? audio.caption : null;
      String audioUserName = audio != null ? audio.userName : null;
      ViewExtensionsKt.loadImage(this.audioIv, audioThumbnailUrl);
      TextViewBindingAdapter.setText(this.mboundView3, audioCaption);
      TextViewBindingAdapter.setText(this.mboundView4, audioUserName);
    }
    // 0x6 matches isPlay's 0x2 or 0x4. After only setIsPlay(true) the flags are 0x2, so 0x2 & 0x5
    // is 0: the image and texts are left alone while the pause icon is set.
    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null isPlay into false, which selects the play icon.
      this.controllerIv.setImageResource(ViewDataBinding.safeUnbox(isPlay) ? R.drawable.player_pause_icon : R.drawable.player_play_icon);
    }
  }
}
