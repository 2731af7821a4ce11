/*
 * Function0 returning the fragment it was built with. ShareAudioFragment wraps it in
 * ViewModelStoreProvider, so its view model lives in that fragment's own store.
 */
package com.example.tiktok.screen.share.audio;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class FragmentProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   @NotNull
   @Override
   public final Fragment invoke() {
      return this.fragment;
   }

   public FragmentProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }
}
