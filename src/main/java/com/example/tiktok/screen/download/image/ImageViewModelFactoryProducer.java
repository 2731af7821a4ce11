/*
 * A stateless function that builds a new ImageViewModelFactory over the application's image
 * repository each time it is invoked.
 */
package com.example.tiktok.screen.download.image;

import com.example.tiktok.BaseApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ImageViewModelFactoryProducer extends Lambda implements Function0 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final ImageViewModelFactoryProducer viewModelFactory = new ImageViewModelFactoryProducer();

    @Override
    public Object invoke() {
        // The application instance is read at call time, so the factory always gets the repository
        // of the current BaseApplication.
        return new ImageViewModelFactory(((BaseApplication) BaseApplication.Companion.getInstance()).getImageRepository());
    }

    public ImageViewModelFactoryProducer() {
        super(0);
    }
}
