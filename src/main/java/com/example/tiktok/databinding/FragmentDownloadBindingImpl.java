/*
 * Supplies the concrete binding for fragment_download, pulling the app bar, tab strip and pager
 * out of the inflated tree by id and passing them up to the base class. Its state is a single
 * dirty word guarded by the instance lock: invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings reports whether it is non-zero, and executeBindings resets it to 0. With no
 * variables and no observable fields, the setter and field-change hooks do nothing useful beyond
 * returning fixed answers.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class FragmentDownloadBindingImpl extends FragmentDownloadBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  public FragmentDownloadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root, app bar, tabs, pager.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentDownloadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the order the base constructor expects: app bar, tabs, pager.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the root's tag so that setRootTag can mark the root as owned by this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The -1 set just above is replaced here by 0x1, and a first pass is scheduled.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until the next executeBindings.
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
    // Returning false means no observable field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
