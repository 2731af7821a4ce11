/*
 * Gives callers typed handles to four views in the fragment_home layout: two image buttons, a
 * horizontal divider and a RecyclerView. This class declares no layout variables; a concrete
 * subclass finds the views in the inflated tree and passes them to the constructor. The static
 * bind and inflate factories hand the layout id to the data-binding library and cast the binding
 * it returns. The overloads that take no component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_home: the top bar buttons, the line under it and the list.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A plain View, used as the divider line.
   */
  @NonNull
  public final View lineHorizontal;
  @NonNull
  public final RecyclerView listRv;
  @NonNull
  public final AppCompatImageView more;
  @NonNull
  public final AppCompatImageView present;

  /**
   * Views arrive in this parameter order, which subclasses must follow when picking them out of
   * their binding array.
   */
  public FragmentHomeBinding(Object component, View view, int localFieldCount, View lineHorizontal, RecyclerView listRv, AppCompatImageView more, AppCompatImageView present) {
    super(component, view, localFieldCount);
    this.lineHorizontal = lineHorizontal;
    this.listRv = listRv;
    this.more = more;
    this.present = present;
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, treating it as fragment_home and passing the component on to
    // the library.
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_home into the given parent, or leaves it detached when
    // attachToRoot is false.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With no parent the root comes back detached and without parent layout params.
    return (FragmentHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as the deprecated two-argument overload, with the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Lets callers attach to a parent without supplying a component.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
