/*
 * Declares the single typed reference, the try-again button, for browser_layout_no_internet, along
 * with static bind and inflate factories. The overloads without a component fill in
 * DataBindingUtil's default component and pass to the deprecated overloads, which do the work. The
 * fields are filled by whichever binding the layout id resolves to.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for browser_layout_no_internet, shown in a browser tab without a
 * connection.
 */
public abstract class BrowserLayoutNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tryAgainBtn;

  /**
   * localFieldCount is handed to ViewDataBinding, which uses it to size its observed-field slots.
   */
  public BrowserLayoutNoInternetBinding(Object component, View view, int localFieldCount, AppCompatTextView tryAgainBtn) {
    super(component, view, localFieldCount);
    this.tryAgainBtn = tryAgainBtn;
  }

  @Deprecated
  public static BrowserLayoutNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this view by the browser_layout_no_internet layout id, and the cast
    // assumes it is this type.
    return (BrowserLayoutNoInternetBinding) bind(component, view, R.layout.browser_layout_no_internet);
  }

  public static BrowserLayoutNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BrowserLayoutNoInternetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to viewGroup only when attachToRoot is
    // true, and returns its binding.
    return (BrowserLayoutNoInternetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.browser_layout_no_internet, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BrowserLayoutNoInternetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With no parent the root is returned detached and without layout params from a parent.
    return (BrowserLayoutNoInternetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.browser_layout_no_internet, null, false, component);
  }

  @NonNull
  public static BrowserLayoutNoInternetBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component, so callers need not supply one.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BrowserLayoutNoInternetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Same as above, but keeps the caller's parent and attach choice.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
