/*
 * Fills the preview binding from the inflated view tree and applies system window inset padding to
 * the two gradient overlays. Views are mapped into a nine-slot array: slots 0 to 2 are the root
 * and the two gradients, located through binding tags, and slots 3 to 8 are found by id through
 * the table below. A single dirty bit records that a pass is pending, and executeBindings clears
 * it under the lock and reapplies the inset setup only while it was set.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.insets.ViewExtensionsKt;

import com.example.tiktok.ui.viewpager.PreviewViewPager;
import com.tiktokdownloader.downloadnotwatermark.R;

public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {
  private boolean mOldBooleanTrue;
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These slot numbers must match the indices the private constructor reads.
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.view_left, 5);
    sViewsWithIds.put(R.id.view_right, 6);
    sViewsWithIds.put(R.id.share, 7);
    sViewsWithIds.put(R.id.delete, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityImagePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the slot count: three tagged views plus the six listed by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots map to arguments as follows: 4 back, 8 delete, 2 gradientBottom, 1 gradientTop, 7
    // share, 5 and 6 the side views, 3 the pager.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[2], (RelativeLayout) bindings[1], (AppCompatTextView) bindings[7], (View) bindings[5], (View) bindings[6], (PreviewViewPager) bindings[3]);
    this.mDirtyFlags = -1L;
    // Clears the binding tags once the tagged views have been found.
    this.gradientBottom.setTag(null);
    this.gradientTop.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough because there are no variables to track separately.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports every variable as accepted but stores none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      // Flags are cleared before the work, so a request that arrives during the pass sets them
      // again.
      this.mDirtyFlags = 0;
    }
    // Both calls pass mOldBooleanTrue in one argument position and a literal true in another, so
    // on the first pass the first position gets false, and on later passes both get true.
    if ((dirtyFlags & 0x1) != 0) {
        // mOldBooleanTrue holds the previous value, false on the first binding
        ViewExtensionsKt.setSystemWindowInsetsPadding(
            this.gradientBottom,
            false,
            false,
            false,
            mOldBooleanTrue,
            false,
            false,
            false,
            true
        );
        ViewExtensionsKt.setSystemWindowInsetsPadding(
            this.gradientTop,
            false,
            mOldBooleanTrue,
            false,
            false,
            false,
            true,
            false,
            false
        );

    }
    if ((dirtyFlags & 0x1) != 0) {
      // Set only after the inset calls, so the first pass sees false and every later pass sees
      // true.
      this.mOldBooleanTrue = true;
    }
  }
}
