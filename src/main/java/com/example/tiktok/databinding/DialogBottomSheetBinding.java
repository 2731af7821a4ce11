/*
 * Abstract data-binding type for dialog_bottom_sheet, exposing the cancel button, coordinator,
 * sheet frame and touch-outside view. The static factories come in pairs. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and delegates to a deprecated
 * overload. That overload passes the dialog_bottom_sheet layout id to ViewDataBinding.bind or
 * inflateInternal and casts the result. Being abstract, the class is only ever instantiated
 * through a concrete subclass.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for dialog_bottom_sheet, the container that ButtonBottomSheetDialog puts
 * its content in.
 */
public abstract class DialogBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;
  @NonNull
  public final CoordinatorLayout coordinator;
  @NonNull
  public final FrameLayout designBottomSheet;
  @NonNull
  public final View touchOutside;

  /**
   * The four views arrive already found by the subclass. localFieldCount is the number of
   * observable fields the base class should track.
   */
  public DialogBottomSheetBinding(Object component, View view, int localFieldCount, AppCompatTextView cancelButton, CoordinatorLayout coordinator, FrameLayout designBottomSheet, View touchOutside) {
    super(component, view, localFieldCount);
    this.cancelButton = cancelButton;
    this.coordinator = coordinator;
    this.designBottomSheet = designBottomSheet;
    this.touchOutside = touchOutside;
  }

  @Deprecated
  public static DialogBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBottomSheetBinding) bind(component, view, R.layout.dialog_bottom_sheet);
  }

  public static DialogBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to viewGroup; if it is false,
    // viewGroup only supplies layout parameters.
    return (DialogBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_bottom_sheet, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // a caller adds it somewhere.
    return (DialogBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
