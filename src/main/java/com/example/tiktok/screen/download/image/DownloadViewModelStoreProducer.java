/*
 * Supplies a ViewModelStore on demand by invoking the wrapped producer for an owner and returning
 * that owner's store. ImageFragment wraps a producer of its parent fragment here, so its
 * DownloadViewModel comes from the parent's store.
 */
package com.example.tiktok.screen.download.image;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DownloadViewModelStoreProducer extends Lambda implements Function0 {

    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // The store is fetched again on each call rather than kept. The cast throws
        // ClassCastException if the producer returns something that is not a ViewModelStoreOwner.
        ViewModelStore it = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(it, "ownerProducer().viewModelStore");
        return it;
    }

    public DownloadViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
