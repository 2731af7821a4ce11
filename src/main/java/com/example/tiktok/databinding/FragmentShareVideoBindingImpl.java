/*
 * Binds fragment_share_video. mapBindings fills 12 slots: slots 1 to 6 come from views tagged for
 * expressions and slots 7 to 11 from the ids registered below. Each setter ORs in its own dirty
 * bit: 0x1 video, 0x2 isLoading, 0x4 isHasTikTok, 0x8 isWaterMark, while invalidateAll uses 0x10.
 * executeBindings snapshots and clears the bits, then runs each of four update blocks only when
 * its mask meets a set bit. As a result, one changed variable touches only its own views.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.insets.ViewExtensionsKt;
import com.example.tiktok.BR;
import com.example.tiktok.downloader.data.TikDownloadInfo;

import com.tiktokdownloader.downloadnotwatermark.R;

public class FragmentShareVideoBindingImpl extends FragmentShareVideoBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Numbering starts at 7 because slots 0 to 6 hold the root and the six views carrying
    // expressions, found by their binding tags.
    sViewsWithIds.put(R.id.share_btn, 7);
    sViewsWithIds.put(R.id.coppy_text_btn, 8);
    sViewsWithIds.put(R.id.set_live_wallpaper_btn, 9);
    sViewsWithIds.put(R.id.delete_btn, 10);
    sViewsWithIds.put(R.id.native_container, 11);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final ProgressBar mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;

  public FragmentShareVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentShareVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the cover image and slot 6 the repost button. Both carry expressions yet are also
    // public fields, so they go to the parent, while slots 1, 2, 4 and 5 stay private here.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[10], (FrameLayout) bindings[11], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.cardVideoImg.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.rePostBtn.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x10 lies outside every variable bit yet inside each mask 0x11, 0x12, 0x14 and 0x18, so
      // the first pass refreshes every view.
      this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * Unknown ids fall through to false, telling the caller this layout has no such variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.video == variableId) {
      setVideo((TikDownloadInfo) variable);
    }
    else if (BR.isLoading == variableId) {
      setIsLoading((Boolean) variable);
    }
    else if (BR.isHasTikTok == variableId) {
      setIsHasTikTok((Boolean) variable);
    }
    else if (BR.isWaterMark == variableId) {
      setIsWaterMark((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVideo(@Nullable TikDownloadInfo video) {
    this.mVideo = video;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.video);
    // The views update only when executeBindings runs, not in this setter.
    super.requestRebind();
  }

  public void setIsLoading(@Nullable Boolean isLoading) {
    this.mIsLoading = isLoading;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isLoading);
    super.requestRebind();
  }

  public void setIsHasTikTok(@Nullable Boolean isHasTikTok) {
    this.mIsHasTikTok = isHasTikTok;
    synchronized (this) {
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.isHasTikTok);
    super.requestRebind();
  }

  public void setIsWaterMark(@Nullable Boolean isWaterMark) {
    this.mIsWaterMark = isWaterMark;
    synchronized (this) {
      this.mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isWaterMark);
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
      // Snapshot and clear under the lock, so a bit set by a setter after this point survives for
      // the next pass.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    TikDownloadInfo video = this.mVideo;
    Boolean isLoading = this.mIsLoading;
    Boolean isHasTikTok = this.mIsHasTikTok;
    Boolean isWaterMark = this.mIsWaterMark;
    // Example: setVideo alone leaves 0x1, so 0x1 & 0x11 runs this block while 0x12, 0x14 and 0x18
    // give 0 and skip the rest. A null video passes a null url and caption.
    if ((dirtyFlags & 0x11L) != 0) {
      String videoThumbnailUrl = video != null ? video.thumbnailUrl : null;
      String videoCaption = video != null ? video.caption : null;
      ViewExtensionsKt.loadImage(this.cardVideoImg, videoThumbnailUrl);
      TextViewBindingAdapter.setText(this.mboundView4, videoCaption);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Unboxed once so the spinner and the content group get the same value. A null isLoading
      // counts as false.
      boolean isLoadingUnboxed = ViewDataBinding.safeUnbox(isLoading);
      ViewExtensionsKt.setVisibleIf(this.mboundView1, isLoadingUnboxed);
      ViewExtensionsKt.setGoneIf(this.mboundView2, isLoadingUnboxed);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // A null isHasTikTok unboxes to false.
      ViewExtensionsKt.setVisibleIf(this.rePostBtn, ViewDataBinding.safeUnbox(isHasTikTok));
    }
    // Runs for 0x8 from setIsWaterMark or 0x10 from invalidateAll. A null flag unboxes to false
    // and picks R.string.watermark.
    if ((dirtyFlags & 0x18L) != 0) {
      // true for the file saved without the watermark, as ShareVideoFragment sets it.
      this.mboundView5.setText(ViewDataBinding.safeUnbox(isWaterMark) ? R.string.no_watermark : R.string.watermark);
    }
  }
}
