/*
 * Creates VideoViewModel instances around the application for ViewModelProvider. create accepts
 * any requested class that VideoViewModel can be assigned to and throws IllegalArgumentException
 * for every other class. This factory therefore serves only that one ViewModel type.
 */
package com.example.tiktok.screen.download.video;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.tiktok.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class VideoViewModelFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;

    public VideoViewModelFactory(BaseApplication baseApplication) {
        Intrinsics.checkNotNullParameter(baseApplication, "application");
        this.application = baseApplication;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        if (modelClass.isAssignableFrom(VideoViewModel.class)) {
            // A new ViewModel is built on each call; reuse across calls comes from the
            // ViewModelStore that holds it.
            return (T) new VideoViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
