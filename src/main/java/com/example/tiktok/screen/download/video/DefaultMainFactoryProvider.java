/*
 * Builds a new MainViewModelFactory around the application's downloader on each invocation.
 * INSTANCE is a single shared copy with no state, which VideoFragment uses as the factory producer
 * for MainActivityViewModel.
 */
package com.example.tiktok.screen.download.video;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.activities.MainViewModelFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class DefaultMainFactoryProvider extends Lambda implements Function0 {
    public static final DefaultMainFactoryProvider INSTANCE = new DefaultMainFactoryProvider();

    public DefaultMainFactoryProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new MainViewModelFactory(((BaseApplication) BaseApplication.Companion.getInstance()).getDownloader());
    }
}
