/*
 * Shows one of three control groups of an audio row according to its DownloadStatus. The
 * constructor resolves thirteen view slots through mapBindings, hands ten of them to the parent as
 * named fields, and keeps the root and two inner LinearLayouts privately. After that, setState or
 * invalidateAll mark dirty bits and request a rebind. executeBindings snapshots and clears the
 * bits under the object's lock, then derives idle and completed flags from the status and feeds
 * them to the download button and the two groups.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.model.DownloadStatus;
import app.insets.ViewExtensionsKt;
import com.example.tiktok.BR;

import com.tiktokdownloader.downloadnotwatermark.R;

public class HomeAudioItemBindingImpl extends HomeAudioItemBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 4 to 12 are views found by these ids; slots 0 to 3 are absent from this map and are
    // the four views whose tags the constructor clears.
    sViewsWithIds.put(R.id.audio_img, 4);
    sViewsWithIds.put(R.id.play_img, 5);
    sViewsWithIds.put(R.id.downloading_progress, 6);
    sViewsWithIds.put(R.id.progress_percent_txt, 7);
    sViewsWithIds.put(R.id.pause_resume_btn, 8);
    sViewsWithIds.put(R.id.delete_btn, 9);
    sViewsWithIds.put(R.id.set_btn, 10);
    sViewsWithIds.put(R.id.share_btn, 11);
    sViewsWithIds.put(R.id.downloaded_delete_btn, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;

  public HomeAudioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private HomeAudioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is downloadBtn and slot 12 is downloadedDeleteBtn, both of type AppCompatTextView, so
    // these slot numbers must be kept matching the id map by hand.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[12], (ProgressBar) bindings[6], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[5], (TextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.downloadBtn.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Lets DataBindingUtil.getBinding find this binding from the root view.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Returns false for any id other than BR.state, so the caller learns the variable is not in this
   * layout; a value of the wrong type for BR.state throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.state == variableId) {
      setState((DownloadStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable DownloadStatus state) {
    this.mState = state;
    synchronized (this) {
      // Bit 0x1 marks the status as changed; the OR keeps a pending 0x2 from invalidateAll.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.state);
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
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    DownloadStatus state = this.mState;
    if ((dirtyFlags & 0x3L) != 0) {
      // A null state leaves both flags false, and the null check below also hides the progress
      // group, so all three receive false. COMPLETED gives false, false, true to the download
      // button, progress group and finished group, and any other non-null status except IDLE gives
      // false, true, false.
      boolean isIdle = state == DownloadStatus.IDLE;
      boolean isCompleted = state == DownloadStatus.COMPLETED;
      ViewExtensionsKt.setVisibleIf(this.downloadBtn, isIdle);
      ViewExtensionsKt.setVisibleIf(this.mboundView2, state != null && !isIdle && !isCompleted);
      ViewExtensionsKt.setVisibleIf(this.mboundView3, isCompleted);
    }
  }
}
