/*
 * Gives callers typed handles to the empty-state card and the list in the fragment_image layout,
 * plus a nullable isEmpty value that a concrete subclass applies to those views. The static bind
 * and inflate factories pass the layout id to the data-binding library and cast its result. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones. The subclass implements the abstract setter, recording the change and
 * scheduling a rebind; getIsEmpty only returns the stored field.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_image. isEmpty swaps the list for the empty card.
 */
public abstract class FragmentImageBinding extends ViewDataBinding {
  @NonNull
  public final CardView nativeEmpty;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds what setIsEmpty last received; null before the first call.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Subclasses pass views they have already found; localFieldCount is how many observable fields
   * they watch.
   */
  public FragmentImageBinding(Object component, View view, int localFieldCount, CardView nativeEmpty, RecyclerView recyclerView) {
    super(component, view, localFieldCount);
    this.nativeEmpty = nativeEmpty;
    this.recyclerView = recyclerView;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @Deprecated
  public static FragmentImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, treating it as fragment_image and passing the component on.
    return (FragmentImageBinding) bind(component, view, R.layout.fragment_image);
  }

  public static FragmentImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_image into the given parent, or leaves it detached when
    // attachToRoot is false.
    return (FragmentImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_image, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With no parent the root comes back detached and without parent layout params.
    return (FragmentImageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_image, null, false, component);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as the deprecated two-argument overload, with the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Lets callers attach to a parent without supplying a component.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
