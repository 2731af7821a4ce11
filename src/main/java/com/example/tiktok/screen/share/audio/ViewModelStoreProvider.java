/*
 * Function0 that asks ownerProducer for an owner on each call and returns that owner's
 * ViewModelStore; the produced object must be a ViewModelStoreOwner, or the cast throws
 * ClassCastException. ShareAudioFragment passes a FragmentProvider, scoping the store to the
 * fragment.
 */
package com.example.tiktok.screen.share.audio;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda implements Function0 {

   public final Function0 ownerProducer;

   @NotNull
   @Override
   public final ViewModelStore invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }

   public ViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }
}
