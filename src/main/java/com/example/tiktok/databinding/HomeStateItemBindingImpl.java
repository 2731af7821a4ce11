/*
 * Picks which of four state panels to show, the loading view or one of three error groups, by
 * comparing a StateItem against one constant per panel. The constructor resolves eight slots
 * through mapBindings, gives the three id-mapped buttons to the parent, and keeps the root and the
 * four panels privately after clearing their tags. setState and invalidateAll set dirty bits 0x1
 * and 0x2 and request a rebind. executeBindings swaps the bits out under the object's lock and, if
 * either was set, updates every panel.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.model.StateItem;
import app.insets.ViewExtensionsKt;
import com.example.tiktok.BR;
import com.example.tiktok.ui.TiktokLoadingView;

import com.tiktokdownloader.downloadnotwatermark.R;

public class HomeStateItemBindingImpl extends HomeStateItemBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 5 to 7 are found by these ids; slots 0 to 4 are the root and the four panels, which
    // are absent here and whose tags the constructor clears.
    sViewsWithIds.put(R.id.nodata_btn, 5);
    sViewsWithIds.put(R.id.error_link_btn, 6);
    sViewsWithIds.put(R.id.network_btn, 7);
  }

  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final TiktokLoadingView mboundView1;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final LinearLayout mboundView3;
  @NonNull
  private final LinearLayout mboundView4;

  public HomeStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root, four panels and three buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private HomeStateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 6, 7 and 5, in the parent's order, give errorLinkBtn, networkBtn and nodataBtn.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[5]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TiktokLoadingView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Requests the first rebind, so the panels are set even if setState is never called; its 0x2
    // replaces the -1 above.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false; a value for BR.state that is not a StateItem throws
    // ClassCastException.
    if (BR.state == variableId) {
      setState((StateItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable StateItem state) {
    this.mState = state;
    synchronized (this) {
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
    StateItem state = this.mState;
    if ((dirtyFlags & 0x3L) != 0) {
      // Each panel gets its own equality test, so null, or a state matching none of the four
      // constants, gives every panel false. For example, NOT_SUPPORT gives false, false, true,
      // false to the loading, no-data, not-supported and internet panels, in that order.
      ViewExtensionsKt.setVisibleIf(this.mboundView1, state == StateItem.LOADING);
      ViewExtensionsKt.setVisibleIf(this.mboundView2, state == StateItem.ERROR_NO_DATA);
      ViewExtensionsKt.setVisibleIf(this.mboundView3, state == StateItem.NOT_SUPPORT);
      ViewExtensionsKt.setVisibleIf(this.mboundView4, state == StateItem.ERROR_INTERNET);
    }
  }
}
