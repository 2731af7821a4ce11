/*
 * Resolves a ViewModelStore from the object the owner producer returns, calling the producer on
 * each invoke, and the cast throws if that object is no ViewModelStoreOwner. VideoFragment passes
 * a producer of its parent fragment, so the ViewModel is shared by fragments under that parent.
 */
package com.example.tiktok.screen.download.video;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ParentViewModelStoreProvider extends Lambda implements Function0 {
    
    public final Function0 ownerProducer;

    public ParentViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override 
    public Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
