package com.example.tiktok.screen.download.image;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * Adapts ImageFragment.onImageClicked into a one-argument Kotlin function, so that the image
 * adapter can report a click by passing the image's string.
 */
public final class ImageClickReference extends FunctionReferenceImpl
        implements Function1 {

    @Override
    public Object invoke(Object p1) {
        // A null argument throws here before the fragment is reached. The result is always Unit
        // because the target returns nothing.
        Intrinsics.checkNotNullParameter(p1, "p0");
        ((ImageFragment) receiver).onImageClicked((String) p1);
        return Unit.INSTANCE;
    }

    public ImageClickReference(ImageFragment fragment) {
        super(1, fragment, ImageFragment.class, "onImageClicked", "onImageClicked(Ljava/lang/String;)V", 0);
    }
}
