/*
 * Each time it is invoked, it asks the wrapped producer for an owner and returns that owner's
 * ViewModelStore, so the share fragment's ViewModel lazy gets its store from the fragment itself.
 */
package com.example.tiktok.screen.share.video;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareVideoFragment$ViewModelStoreProvider extends Lambda implements Function0 {

   public final Function0 ownerProducer;

   public ShareVideoFragment$ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      // The producer's result must be a ViewModelStoreOwner; anything else fails the cast with
      // ClassCastException.
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
