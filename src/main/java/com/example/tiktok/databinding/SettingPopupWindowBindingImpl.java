/*
 * Builds the concrete binding for setting_popup_window. ViewDataBinding.mapBindings walks the
 * inflated tree into a nine-slot array keyed by sViewsWithIds, and the private constructor casts
 * each slot into the parent's fields. With no layout variables, the dirty-flag methods only set
 * and clear bit 0.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class SettingPopupWindowBindingImpl extends SettingPopupWindowBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The dark mode row and its switch take slots 1 and 2, the auto download pair takes 3 and 4,
    // and the text rows take 5 to 8. Slot 0 is the root, so the array size is 9.
    sViewsWithIds.put(R.id.dark_mode_btn, 1);
    sViewsWithIds.put(R.id.dark_mode_switch, 2);
    sViewsWithIds.put(R.id.auto_download_btn, 3);
    sViewsWithIds.put(R.id.auto_download_switch, 4);
    sViewsWithIds.put(R.id.rate_btn, 5);
    sViewsWithIds.put(R.id.update_btn, 6);
    sViewsWithIds.put(R.id.disclaimer_btn, 7);
    sViewsWithIds.put(R.id.privacy_btn, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public SettingPopupWindowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SettingPopupWindowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts put the slots back in alphabetical field order: autoDownloadBtn from slot 3 comes
    // first, darkModeBtn from slot 1 third, and updateBtn from slot 6 last. A mismatched cast
    // throws ClassCastException at construction.
    super(bindingComponent, root, 0, (LinearLayout) bindings[3], (SwitchCompat) bindings[4], (LinearLayout) bindings[1], (SwitchCompat) bindings[2], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[6]);
    // All bits are set until the invalidateAll call below narrows the flag to bit 0 and requests a
    // rebind.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only flag; the lock pairs with hasPendingBindings and executeBindings so
      // threads see each other's writes.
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
    // No observed fields exist (local field count 0), so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions exist, so executing only clears the flag and hasPendingBindings becomes
      // false.
      this.mDirtyFlags = 0;
    }
  }
}
