/*
 * Binds fragment_main's views to typed fields. The public constructor has mapBindings walk the
 * inflated tree into an 8-slot array: slot 0 holds the root LinearLayout and slots 1 to 7 hold the
 * ids registered below. The private constructor then casts each slot into the parent's fields. The
 * layout declares no variables, so the dirty flag only tracks whether a rebind is still pending.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class FragmentMainBindingImpl extends FragmentMainBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's number is its slot in the array that mapBindings fills. The private constructor
    // reads the slots back by these numbers, so a renumbered entry must be matched there.
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.market_btn, 2);
    sViewsWithIds.put(R.id.trigger_ad_icon, 3);
    sViewsWithIds.put(R.id.home, 4);
    sViewsWithIds.put(R.id.download, 5);
    sViewsWithIds.put(R.id.trending, 6);
    sViewsWithIds.put(R.id.discover, 7);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not the slot order: discover comes first and
    // is read from slot 7, and view_pager comes last from slot 1. The 0 says the binding observes
    // no fields.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (FrameLayout) bindings[2], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[3], (ViewPager) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so the library can find it again from the view.
    setRootTag(root);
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
