/*
 * A no-argument Kotlin function object whose single static instance is used as the factory
 * producer for MainActivityViewModel. Each invoke builds a new MainViewModelFactory around the
 * downloader taken from the BaseApplication singleton.
 */
package com.example.tiktok.screen.download;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.activities.MainViewModelFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MainFactoryLambda extends Lambda implements Function0 {
    public static final MainFactoryLambda mainViewModelFactory = new MainFactoryLambda();

    @Override
    public Object invoke() {
        return new MainViewModelFactory(((BaseApplication) BaseApplication.Companion.getInstance()).getDownloader());
    }

    public MainFactoryLambda() {
        // Arity 0 matches Function0.
        super(0);
    }
}
