/*
 * Gives callers typed handles to the app bar, the tab strip and the pager in the fragment_download
 * layout. This class has no layout variables, only the three view fields, which the concrete
 * subclass fills from the inflated tree. Instances come from the static bind and inflate
 * factories, which pass the layout id to the data-binding library and cast its result. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated ones.
 */
package com.example.tiktok.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import com.tiktokdownloader.downloadnotwatermark.R;

/**
 * Typed view references for fragment_download: the tabs in the app bar and their pager.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Subclasses pass views they have already found; localFieldCount is how many observable fields
   * they watch.
   */
  public FragmentDownloadBinding(Object component, View view, int localFieldCount, AppBarLayout appbar, TabLayout tabLayout, ViewPager viewPager) {
    super(component, view, localFieldCount);
    this.appbar = appbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Deprecated
  public static FragmentDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, treating it as fragment_download and passing the component
    // on to the library.
    return (FragmentDownloadBinding) bind(component, view, R.layout.fragment_download);
  }

  public static FragmentDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_download into the given parent, or leaves it detached when
    // attachToRoot is false, and returns its binding.
    return (FragmentDownloadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_download, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With a null parent the root comes back detached and without parent layout params.
    return (FragmentDownloadBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_download, null, false, component);
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as the two-argument deprecated overload, with the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDownloadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Lets callers attach to a parent without supplying a component.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
