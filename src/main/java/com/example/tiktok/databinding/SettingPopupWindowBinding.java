/*
 * Holds typed references to the eight named views of setting_popup_window and offers static
 * factories to inflate that layout or bind an existing view of it. The views are two rows with
 * switches and four text rows. The overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent(). The deprecated ones pass R.layout.setting_popup_window to
 * ViewDataBinding and cast the binding it returns to this type.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for setting_popup_window: the switches and rows of the settings popup.
 */
public abstract class SettingPopupWindowBinding extends ViewDataBinding {
  /**
   * autoDownloadBtn and darkModeBtn are the rows, held apart from their SwitchCompat fields;
   * nothing in this binding links a row to its switch, so a tap on a row changes a switch only if
   * the caller wires it.
   */
  @NonNull
  public final LinearLayout autoDownloadBtn;
  @NonNull
  public final SwitchCompat autoDownloadSwitch;
  @NonNull
  public final LinearLayout darkModeBtn;
  @NonNull
  public final SwitchCompat darkModeSwitch;
  /**
   * The disclaimer, privacy, rate and update entries are plain TextViews, with no switch or icon
   * field of their own.
   */
  @NonNull
  public final TextView disclaimerBtn;
  @NonNull
  public final TextView privacyBtn;
  @NonNull
  public final TextView rateBtn;
  @NonNull
  public final TextView updateBtn;

  /**
   * Parameters follow the alphabetical order of the field names; SettingPopupWindowBindingImpl
   * casts its slots in this order, so swapping two TextView parameters would silently swap which
   * row each field points to.
   */
  public SettingPopupWindowBinding(Object component, View view, int localFieldCount, LinearLayout autoDownloadBtn, SwitchCompat autoDownloadSwitch, LinearLayout darkModeBtn, SwitchCompat darkModeSwitch, TextView disclaimerBtn, TextView privacyBtn, TextView rateBtn, TextView updateBtn) {
    super(component, view, localFieldCount);
    this.autoDownloadBtn = autoDownloadBtn;
    this.autoDownloadSwitch = autoDownloadSwitch;
    this.darkModeBtn = darkModeBtn;
    this.darkModeSwitch = darkModeSwitch;
    this.disclaimerBtn = disclaimerBtn;
    this.privacyBtn = privacyBtn;
    this.rateBtn = rateBtn;
    this.updateBtn = updateBtn;
  }

  @Deprecated
  public static SettingPopupWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library resolving R.layout.setting_popup_window to a subclass of
    // this type.
    return (SettingPopupWindowBinding) bind(component, view, R.layout.setting_popup_window);
  }

  public static SettingPopupWindowBinding bind(@NonNull View view) {
    // Uses the default component, which the bindings here never use because the layout has no
    // variables.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingPopupWindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to viewGroup; the null-parent overload
    // below never attaches.
    return (SettingPopupWindowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.setting_popup_window, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingPopupWindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Reached from the one-argument inflate, so that overload always returns an unattached root.
    return (SettingPopupWindowBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.setting_popup_window, null, false, component);
  }

  @NonNull
  public static SettingPopupWindowBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingPopupWindowBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
