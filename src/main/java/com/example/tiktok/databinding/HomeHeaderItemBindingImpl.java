/*
 * Wires the header layout's views into HomeHeaderItemBinding and keeps only the minimum rebind
 * bookkeeping. The constructor finds six slots through mapBindings, passes five id-mapped views to
 * the parent, and clears the tag of the root LinearLayout. invalidateAll then sets the single
 * dirty bit 0x1 and requests a rebind, which executeBindings answers by clearing that bit.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.ui.TiktokLoadingView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class HomeHeaderItemBindingImpl extends HomeHeaderItemBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 5 come from these ids; slot 0 is the root, which is why mapBindings is given 6.
    sViewsWithIds.put(R.id.link_edt, 1);
    sViewsWithIds.put(R.id.paste_btn, 2);
    sViewsWithIds.put(R.id.download_btn, 3);
    sViewsWithIds.put(R.id.download_iv, 4);
    sViewsWithIds.put(R.id.progress, 5);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public HomeHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private HomeHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor rather than the slot order, giving slots
    // 3, 4, 1, 2, 5 in that order.
    super(bindingComponent, root, 0, (FrameLayout) bindings[3], (AppCompatImageView) bindings[4], (AppCompatEditText) bindings[1], (AppCompatTextView) bindings[2], (TiktokLoadingView) bindings[5]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit in use here, so hasPendingBindings stays true from this call until
      // executeBindings runs.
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
    // Returns false because no observable field is registered; the constructor passes 0.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
