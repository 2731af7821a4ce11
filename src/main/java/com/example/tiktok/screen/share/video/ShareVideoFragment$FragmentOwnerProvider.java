/*
 * Returns the fragment it was built with each time it is invoked, which lets the share fragment
 * use itself as the owner of its ViewModelStore.
 */
package com.example.tiktok.screen.share.video;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ShareVideoFragment$FragmentOwnerProvider extends Lambda implements Function0 {

   public final Fragment fragment;

   public ShareVideoFragment$FragmentOwnerProvider(Fragment fragment) {
      // Arity zero: the function takes no arguments.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return this.fragment;
   }
}
