/*
 * Plays the same role as the download package's MainFactoryLambda for fragments in this package:
 * each invoke of the single static instance returns a new MainViewModelFactory wrapping the
 * application's downloader.
 */
package com.example.tiktok.screen.download.audio;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.activities.MainViewModelFactory;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MainFactoryLambda extends Lambda implements Function0 {
    public static final MainFactoryLambda mainViewModelFactory = new MainFactoryLambda();

    @Override
    public Object invoke() {
        // Called only when the view model lazy first needs a factory, which is after the
        // application singleton exists.
        return new MainViewModelFactory(((BaseApplication) BaseApplication.Companion.getInstance()).getDownloader());
    }

    public MainFactoryLambda() {
        super(0);
    }
}
