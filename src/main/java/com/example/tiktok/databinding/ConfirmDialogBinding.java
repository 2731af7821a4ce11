/*
 * Abstract data-binding type for the confirm dialog layout, holding its four views as public final
 * fields. Callers use the static bind and inflate methods. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand the
 * confirm_dialog layout id to ViewDataBinding and cast what comes back to this type.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for confirm_dialog: title, message and the two answers.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;
  @NonNull
  public final TextView message;
  @NonNull
  public final AppCompatTextView ok;
  @NonNull
  public final TextView title;

  /**
   * localFieldCount tells ViewDataBinding how many observable fields to track; the concrete
   * subclass passes 0.
   */
  public ConfirmDialogBinding(Object component, View view, int localFieldCount, AppCompatTextView cancel, TextView message, AppCompatTextView ok, TextView title) {
    super(component, view, localFieldCount);
    this.cancel = cancel;
    this.message = message;
    this.ok = ok;
    this.title = title;
  }

  @Deprecated
  public static ConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for the confirm_dialog layout id to be a
    // ConfirmDialogBinding subclass.
    return (ConfirmDialogBinding) bind(component, view, R.layout.confirm_dialog);
  }

  public static ConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, viewGroup only supplies layout parameters for the inflated root
    // and does not receive it.
    return (ConfirmDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.confirm_dialog, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // A null parent means the root is inflated detached and without parent layout parameters.
    return (ConfirmDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.confirm_dialog, null, false, component);
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
