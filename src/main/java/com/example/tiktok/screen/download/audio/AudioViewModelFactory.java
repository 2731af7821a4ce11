/*
 * Builds the AudioViewModel, which needs the BaseApplication; AudioFragment's view model lazy
 * reaches this factory through AudioViewModelFactoryLambda.
 */
package com.example.tiktok.screen.download.audio;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.example.tiktok.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class AudioViewModelFactory implements ViewModelProvider.Factory {
    private final BaseApplication application;

    public AudioViewModelFactory(BaseApplication application) {
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes: a request for ViewModel.class also yields an
        // AudioViewModel, while an unrelated class throws below.
        if (modelClass.isAssignableFrom(AudioViewModel.class)) {
            return (T) new AudioViewModel(this.application);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
