/*
 * Builds the concrete binding for home_video_view_group_layout. ViewDataBinding.mapBindings walks
 * the inflated tree into a twenty-three-slot array keyed by sViewsWithIds, and the private
 * constructor casts each slot into the matching parent field. There are no layout variables, so
 * the dirty-flag methods only set and clear bit 0 and setVariable and onFieldChange do nothing.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class HomeVideoViewGroupLayoutBindingImpl extends HomeVideoViewGroupLayoutBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots run from 1 to 22 in the layout's view order; slot 0 is the root, so the array size
    // handed to mapBindings is 23 and a new id needs both a slot here and a larger size.
    sViewsWithIds.put(R.id.download_btn, 1);
    sViewsWithIds.put(R.id.download_icon_img, 2);
    sViewsWithIds.put(R.id.download_txt, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(R.id.downloading_title, 5);
    sViewsWithIds.put(R.id.downloading_layout, 6);
    sViewsWithIds.put(R.id.state_icon, 7);
    sViewsWithIds.put(R.id.state_txt, 8);
    sViewsWithIds.put(R.id.status, 9);
    sViewsWithIds.put(R.id.percent, 10);
    sViewsWithIds.put(R.id.progress, 11);
    sViewsWithIds.put(R.id.pause_resume, 12);
    sViewsWithIds.put(R.id.pause_resume_txt, 13);
    sViewsWithIds.put(R.id.cancel, 14);
    sViewsWithIds.put(R.id.cancel_txt, 15);
    sViewsWithIds.put(R.id.play, 16);
    sViewsWithIds.put(R.id.play_txt, 17);
    sViewsWithIds.put(R.id.share, 18);
    sViewsWithIds.put(R.id.share_txt, 19);
    sViewsWithIds.put(R.id.delete, 20);
    sViewsWithIds.put(R.id.delete_txt, 21);
    // ad_view takes the last slot, 22, yet it is the first argument to the parent constructor,
    // because that constructor takes its views alphabetically.
    sViewsWithIds.put(R.id.ad_view, 22);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public HomeVideoViewGroupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private HomeVideoViewGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts reorder the slots alphabetically by field name: adView from 22, cancel from 14,
    // cancelTxt from 15, and so on to title from 4. The ProgressBar at slot 11 lands sixteenth; a
    // slot paired with the wrong cast throws ClassCastException at construction.
    super(bindingComponent, root, 0, (FrameLayout) bindings[22], (FrameLayout) bindings[14], (TextView) bindings[15], (FrameLayout) bindings[20], (TextView) bindings[21], (LinearLayout) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[6], (TextView) bindings[5], (FrameLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (FrameLayout) bindings[16], (TextView) bindings[17], (ProgressBar) bindings[11], (FrameLayout) bindings[18], (TextView) bindings[19], (AppCompatImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4]);
    // All bits are set until invalidateAll at the end of this constructor narrows the flag to bit
    // 0.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared, and setRootTag(root) then records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag; requestRebind schedules executeBindings, which clears it.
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
    // The local field count is 0, so there is never an observed field whose change could need a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, executing only resets the flag, so hasPendingBindings
      // turns false.
      this.mDirtyFlags = 0;
    }
  }
}
