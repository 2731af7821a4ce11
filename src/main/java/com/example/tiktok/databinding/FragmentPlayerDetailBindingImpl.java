/*
 * Fills FragmentPlayerDetailBinding's fields from the inflated fragment_player_detail tree.
 * mapBindings puts the root ConstraintLayout in slot 0 and each of the 22 ids registered below in
 * its numbered slot. The private constructor then casts those slots into the parent's parameter
 * order. No variables or observed fields exist, so the dirty flag only records a pending rebind.
 */
package com.example.tiktok.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * The layout has no binding expressions, so executeBindings only clears the dirty flag.
 */
public class FragmentPlayerDetailBindingImpl extends FragmentPlayerDetailBinding {
  private long mDirtyFlags;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the indexes read in the private constructor. The 23 passed to
    // mapBindings is these 22 entries plus the root.
    sViewsWithIds.put(R.id.player_view, 1);
    sViewsWithIds.put(R.id.header, 2);
    sViewsWithIds.put(R.id.share_img, 3);
    sViewsWithIds.put(R.id.delete_img, 4);
    sViewsWithIds.put(R.id.center_group, 5);
    sViewsWithIds.put(R.id.previous_img, 6);
    sViewsWithIds.put(R.id.play_img, 7);
    sViewsWithIds.put(R.id.next_img, 8);
    sViewsWithIds.put(R.id.bottom_group, 9);
    sViewsWithIds.put(R.id.title_txt, 10);
    sViewsWithIds.put(R.id.user_name_txt, 11);
    sViewsWithIds.put(R.id.start_time_txt, 12);
    sViewsWithIds.put(R.id.seekbar, 13);
    sViewsWithIds.put(R.id.line, 14);
    sViewsWithIds.put(R.id.end_time_txt, 15);
    sViewsWithIds.put(R.id.rotate_img, 16);
    sViewsWithIds.put(R.id.loading_view_bg, 17);
    sViewsWithIds.put(R.id.loading_pb, 18);
    sViewsWithIds.put(R.id.error_bg, 19);
    sViewsWithIds.put(R.id.error_icon, 20);
    sViewsWithIds.put(R.id.error_txt, 21);
    sViewsWithIds.put(R.id.try_again_txt, 22);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentPlayerDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentPlayerDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameters run alphabetically while slots follow the table above, so each argument is looked
    // up by its id. For example, bottomGroup, the first parameter, comes from slot 9 because
    // bottom_group was registered as 9. playerView, the fourteenth parameter, comes from slot 1.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[5], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[15], (View) bindings[19], (AppCompatImageView) bindings[20], (AppCompatTextView) bindings[21], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[14], (ProgressBar) bindings[18], (View) bindings[17], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (PlayerView) bindings[1], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[16], (AppCompatSeekBar) bindings[13], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[11]);
    // The -1 is overwritten at once by invalidateAll below. That leaves 0x1 set, so
    // hasPendingBindings reports true until the first executeBindings.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag drops the layout marker left by inflation, now that mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first, empty executeBindings through requestRebind.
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
