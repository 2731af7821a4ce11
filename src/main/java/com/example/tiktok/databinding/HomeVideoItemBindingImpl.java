/*
 * Builds the concrete binding for home_video_item. ViewDataBinding.mapBindings walks the inflated
 * tree into an eleven-slot array keyed by sViewsWithIds, and the private constructor casts each
 * slot into the parent's fields. No layout variables exist, so the dirty-flag methods only set and
 * clear bit 0.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.ui.home.VideoDownloadStatusLayout;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class HomeVideoItemBindingImpl extends HomeVideoItemBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots follow the layout's view order, from the thumbnail at 1 to the second download group
    // at 10; slot 0 is the root, so the array size passed to mapBindings is 11.
    sViewsWithIds.put(R.id.video_img, 1);
    sViewsWithIds.put(R.id.play_img, 2);
    sViewsWithIds.put(R.id.duration_video_txt, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.user_name, 5);
    sViewsWithIds.put(R.id.cover_download_btn, 6);
    sViewsWithIds.put(R.id.cover_downloaded_icon_img, 7);
    sViewsWithIds.put(R.id.cover_downloaded_txt, 8);
    sViewsWithIds.put(R.id.no_watermark_view_group, 9);
    sViewsWithIds.put(R.id.watermark_view_group, 10);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public HomeVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts put the slots back into the parent's alphabetical parameter order: slot 6
    // (cover_download_btn) comes first, slot 1 (video_img) is ninth and slot 10 is last; a slot
    // holding a view of another class throws ClassCastException here.
    super(bindingComponent, root, 0, (LinearLayout) bindings[6], (AppCompatImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[3], (VideoDownloadStatusLayout) bindings[9], (AppCompatImageView) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (AppCompatImageView) bindings[1], (VideoDownloadStatusLayout) bindings[10]);
    // All bits are set until invalidateAll, three lines down, narrows the flag to bit 0 and
    // requests a rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // The lock matches those in hasPendingBindings and executeBindings, so a rebind request and
      // its execution on different threads see the same flag.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  /**
   * There are no layout variables, so any id is accepted and ignored.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Nothing to bind, so running the pending rebind only clears the flag, which makes
      // hasPendingBindings false again.
      this.mDirtyFlags = 0;
    }
  }
}
