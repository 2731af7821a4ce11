/*
 * Gives callers typed handles to the empty-state card and the list in the fragment_audio layout,
 * plus a nullable isEmpty value that a concrete subclass turns into view visibility. Instances
 * come from the static bind and inflate factories, which hand the layout id to the data-binding
 * library and cast what it returns. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. The abstract setter
 * is where the subclass records a change and schedules a rebind; getIsEmpty only reads the stored
 * field.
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
 * Typed view references for fragment_audio. isEmpty swaps the list for the empty card.
 */
public abstract class FragmentAudioBinding extends ViewDataBinding {
  @NonNull
  public final CardView nativeEmpty;
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Last value given to setIsEmpty; stays null until the first call.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Subclasses pass views they have already found in the inflated tree; localFieldCount is how
   * many observable fields the subclass watches.
   */
  public FragmentAudioBinding(Object component, View view, int localFieldCount, CardView nativeEmpty, RecyclerView recyclerView) {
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
  public static FragmentAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, treating it as fragment_audio and passing the
    // component on to the library.
    return (FragmentAudioBinding) bind(component, view, R.layout.fragment_audio);
  }

  public static FragmentAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // The library inflates fragment_audio into the given parent, or leaves it detached when
    // attachToRoot is false, and returns its binding.
    return (FragmentAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_audio, viewGroup, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // With a null parent the inflater has no parent to take layout params from, so the root comes
    // back detached and without them.
    return (FragmentAudioBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_audio, null, false, component);
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Same as the two-argument deprecated overload, using the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    // Lets callers attach to a parent without supplying a component.
    return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
