/*
 * Gives callers typed handles to the fragment_main layout's views: a ViewPager, four text tabs
 * (home, discover, trending, download), the marketBtn frame and the triggerAdIcon image. It has no
 * layout variables; a concrete subclass finds these seven views and passes them to the constructor
 * in the declared parameter order. Instances come from the static bind and inflate factories,
 * which give the layout id to the data-binding library and cast the binding it returns. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_main: the page pager, the four tab buttons and the market
 * button.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView discover;
  @NonNull
  public final AppCompatTextView download;
  @NonNull
  public final AppCompatTextView home;
  /**
   * A FrameLayout, not a button widget.
   */
  @NonNull
  public final FrameLayout marketBtn;
  @NonNull
  public final AppCompatTextView trending;
  @NonNull
  public final AppCompatImageView triggerAdIcon;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The seven views must arrive in this parameter order; localFieldCount is how many observable
   * fields the subclass watches.
   */
  public FragmentMainBinding(Object component, View view, int localFieldCount, AppCompatTextView discover, AppCompatTextView download, AppCompatTextView home, FrameLayout marketBtn, AppCompatTextView trending, AppCompatImageView triggerAdIcon, ViewPager viewPager) {
    super(component, view, localFieldCount);
    this.discover = discover;
    this.download = download;
    this.home = home;
    this.marketBtn = marketBtn;
    this.trending = trending;
    this.triggerAdIcon = triggerAdIcon;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, treating it as fragment_main and passing the component on to
    // the library.
    return (FragmentMainBinding) bind(component, view, R.layout.fragment_main);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_main into the given parent, or leaves it detached when
    // attachToRoot is false.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With no parent the root comes back detached and without parent layout params.
    return (FragmentMainBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as the deprecated two-argument overload, with the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Lets callers attach to a parent without supplying a component.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
