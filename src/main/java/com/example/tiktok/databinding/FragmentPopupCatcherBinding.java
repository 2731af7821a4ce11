/*
 * Holds the one typed reference into fragment_popup_catcher, its RecyclerView, and the static bind
 * and inflate factories that produce a binding for that layout. The factories that take an
 * explicit component are deprecated. The others pass DataBindingUtil's default component, which
 * may be null, into them.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_popup_catcher: the list of caught items.
 */
public abstract class FragmentPopupCatcherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listRv;

  /**
   * Only stores the view passed by the subclass. localFieldCount is handed to the parent to size
   * its observed-field slots, and the subclass passes 0.
   */
  public FragmentPopupCatcherBinding(Object component, View view, int localFieldCount, RecyclerView listRv) {
    super(component, view, localFieldCount);
    this.listRv = listRv;
  }

  @Deprecated
  public static FragmentPopupCatcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the subclass for this layout. The cast holds only for
    // a view inflated from fragment_popup_catcher.
    return (FragmentPopupCatcherBinding) bind(component, view, R.layout.fragment_popup_catcher);
  }

  public static FragmentPopupCatcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPopupCatcherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPopupCatcherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_popup_catcher, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPopupCatcherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // Inflates without a parent, so the root is returned detached and without container layout
    // parameters.
    return (FragmentPopupCatcherBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_popup_catcher, null, false, component);
  }

  @NonNull
  public static FragmentPopupCatcherBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPopupCatcherBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
