/*
 * Concrete binding for confirm_dialog. mapBindings fills a five-slot array, with the LinearLayout
 * root in slot 0 and the tagged views in the slots set by the static block. The private
 * constructor reorders them for the parent and marks itself dirty through invalidateAll. That
 * schedules a rebind, which executeBindings answers by clearing the flag.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.cancel, 3);
    sViewsWithIds.put(R.id.ok, 4);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ConfirmDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects cancel, message, ok, title, so slots 3, 2, 4, 1 go in that order. Editing
    // the static slot map means editing these indexes to match.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (TextView) bindings[2], (AppCompatTextView) bindings[4], (TextView) bindings[1]);
    // All bits are set first; invalidateAll then narrows the flag to 0x1.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // True from construction until executeBindings has run once.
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
