/*
 * Factory producer for AudioFragment's AudioViewModel: each invoke of the single static instance
 * wraps the BaseApplication singleton in a new AudioViewModelFactory.
 */
package com.example.tiktok.screen.download.audio;

import com.example.tiktok.BaseApplication;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AudioViewModelFactoryLambda extends Lambda implements Function0 {
    public static final AudioViewModelFactoryLambda audioViewModelFactory = new AudioViewModelFactoryLambda();

    @Override
    public Object invoke() {
        // The cast throws ClassCastException if the singleton is not a BaseApplication.
        BaseApplication application = (BaseApplication) BaseApplication.Companion.getInstance();
        return new AudioViewModelFactory(application);
    }

    public AudioViewModelFactoryLambda() {
        super(0);
    }
}
