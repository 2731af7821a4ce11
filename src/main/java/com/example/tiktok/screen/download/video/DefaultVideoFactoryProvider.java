/*
 * Builds a new VideoViewModelFactory around the application instance on each call. Its shared
 * INSTANCE serves as the factory producer for VideoFragment's own VideoViewModel.
 */
package com.example.tiktok.screen.download.video;

import com.example.tiktok.BaseApplication;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultVideoFactoryProvider extends Lambda implements Function0 {
    public static final DefaultVideoFactoryProvider INSTANCE = new DefaultVideoFactoryProvider();

    public DefaultVideoFactoryProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new VideoViewModelFactory((BaseApplication) BaseApplication.Companion.getInstance());
    }
}
