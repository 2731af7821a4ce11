/*
 * Keeps the isEmpty value of the fragment_audio binding in step with its card and list, using a
 * word of dirty bits guarded by the instance lock. Bit 0x1 marks a changed isEmpty and bit 0x2
 * marks a full invalidation. setIsEmpty and invalidateAll set these bits and request a rebind.
 * executeBindings later takes and clears the word and, when either bit was set, pushes the value
 * to both views. No observable fields are watched, so only explicit setter or invalidate calls
 * lead to updates.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.insets.ViewExtensionsKt;
import com.example.tiktok.BR;

import com.tiktokdownloader.downloadnotwatermark.R;

public class FragmentAudioBindingImpl extends FragmentAudioBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.native_empty, 2);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public FragmentAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: root at 0, list at 1, card at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is the card and slot 1 the list, as set in sViewsWithIds; the 0 means no observable
    // fields.
    super(bindingComponent, root, 0, (CardView) bindings[2], (RecyclerView) bindings[1]);
    this.mDirtyFlags = -1L;
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Marks the root as belonging to this binding once the root's own tag has been cleared.
    setRootTag(root);
    // Schedules the first bind, so the views reflect the unset (null) isEmpty before any setter is
    // called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, replacing the -1 from the constructor with only the
      // full-invalidation bit.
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
    // Only BR.isEmpty is recognised; any other id returns false, and a value for isEmpty that is
    // not a Boolean throws ClassCastException.
    if (BR.isEmpty == variableId) {
      setIsEmpty((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setIsEmpty(@Nullable Boolean isEmpty) {
    // The field is written before the flag is set, so the rebind the flag triggers reads the new
    // value.
    this.mIsEmpty = isEmpty;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that the isEmpty property changed.
    notifyPropertyChanged(BR.isEmpty);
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
      // Copying and clearing under the lock means a setter that runs during this method sets a
      // fresh bit and gets its own pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    Boolean isEmpty = this.mIsEmpty;
    // 0x3 covers both bits: after invalidateAll the word is 0x2, after setIsEmpty it is 0x1 or
    // 0x3, and all of these pass.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns null into false, so an unset isEmpty gives the same view state as false.
      boolean isEmptyUnboxed = ViewDataBinding.safeUnbox(isEmpty);
      ViewExtensionsKt.setVisibleIf(this.nativeEmpty, isEmptyUnboxed);
      ViewExtensionsKt.setGoneIf(this.recyclerView, isEmptyUnboxed);
    }
  }
}
