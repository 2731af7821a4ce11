/*
 * Holds typed references to the empty-state card and the list of the fragment_video layout, plus
 * the nullable isEmpty flag they react to. Callers get an instance through the inflate or bind
 * factories, which all pass the layout id to ViewDataBinding along with the given component or
 * DataBindingUtil's default one. The concrete subclass supplies setIsEmpty, which stores mIsEmpty
 * and schedules the views to be updated. getIsEmpty only reads the stored value, so it returns
 * null until a value has been set.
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
 * Typed view references for fragment_video. isEmpty swaps the list for the empty card.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView nativeEmpty;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Read by the subclass's executeBindings, where a null value is treated as false.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Called by the concrete subclass with views it has already located in the inflated tree;
   * localFieldCount is the number of observable fields that subclass watches.
   */
  public FragmentVideoBinding(Object component, View view, int localFieldCount, CardView nativeEmpty, RecyclerView recyclerView) {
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
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoBinding) bind(component, view, R.layout.fragment_video);
  }

  /**
   * Only valid for a root inflated from fragment_video.
   */
  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    return (FragmentVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_video, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    return (FragmentVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_video, null, false, component);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from
    // inflation.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
