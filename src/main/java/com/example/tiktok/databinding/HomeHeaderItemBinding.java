/*
 * Carries the header's views as final fields and offers factories that inflate or bind the
 * home_header_item layout. No layout variable exists, so the only state is the view references set
 * once by the constructor. Every factory hands the layout id to ViewDataBinding, and overloads
 * without a component use DataBindingUtil's default one.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.tiktok.ui.TiktokLoadingView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for home_header_item: the link field, paste and download buttons and the
 * loading view shown while a link is caught.
 */
public abstract class HomeHeaderItemBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so only View and ViewGroup methods such as click listeners and
   * visibility apply; the icon is reached through downloadIv.
   */
  @NonNull
  public final FrameLayout downloadBtn;
  @NonNull
  public final AppCompatImageView downloadIv;
  @NonNull
  public final AppCompatEditText linkEdt;
  @NonNull
  public final AppCompatTextView pasteBtn;
  @NonNull
  public final TiktokLoadingView progress;

  /**
   * localFieldCount comes from the subclass, which passes 0 because no observable field is
   * watched.
   */
  public HomeHeaderItemBinding(Object component, View view, int localFieldCount, FrameLayout downloadBtn, AppCompatImageView downloadIv, AppCompatEditText linkEdt, AppCompatTextView pasteBtn, TiktokLoadingView progress) {
    super(component, view, localFieldCount);
    this.downloadBtn = downloadBtn;
    this.downloadIv = downloadIv;
    this.linkEdt = linkEdt;
    this.pasteBtn = pasteBtn;
    this.progress = progress;
  }

  @Deprecated
  public static HomeHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root inflated from home_header_item; the component argument may be null.
    return (HomeHeaderItemBinding) bind(component, view, R.layout.home_header_item);
  }

  public static HomeHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, viewGroup only supplies the root's layout params; with true, the
    // header is also added to it.
    return (HomeHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_header_item, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (HomeHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.home_header_item, null, false, component);
  }

  @NonNull
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeHeaderItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
