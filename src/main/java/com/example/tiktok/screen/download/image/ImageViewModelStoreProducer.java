package com.example.tiktok.screen.download.image;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a ViewModelStore by invoking the wrapped producer for an owner and returning that
 * owner's store. ImageFragment wraps a producer of itself, so ImageViewModel is kept in the
 * fragment's own store.
 */
public final class ImageViewModelStoreProducer extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @Override
    public Object invoke() {
        // Nothing is cached, and each call asks the owner again. A producer result that is not a
        // ViewModelStoreOwner throws ClassCastException.
        ViewModelStore it = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(it, "ownerProducer().viewModelStore");
        return it;
    }

    public ImageViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
