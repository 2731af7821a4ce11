/*
 * Fills ActivityPlayerBinding's fields from an inflated view tree. mapBindings gathers the id'd
 * views into an array of four slots, with the root in slot 0 and slots 1 to 3 taken from
 * sViewsWithIds. The private constructor casts each slot to its field, and a single dirty flag
 * tracks whether a rebind is pending.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The values are slot indexes in the array that mapBindings fills, so they must match the
    // casts in the private constructor.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.back_img, 2);
    sViewsWithIds.put(R.id.tutorial_motion, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is the included tutorial's root view, so it is wrapped by
    // LayoutPlayerTutorialBinding.bind; when that view is missing, the field is left null.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (bindings[3] != null) ? LayoutPlayerTutorialBinding.bind((View) bindings[3]) : null, (ViewPager2) bindings[1]);
    // -1 sets every bit until invalidateAll narrows it to the one flag used here.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // One bit is enough with no variables. requestRebind then schedules executeBindings, which
      // clears it.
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
    // false means no observed field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
