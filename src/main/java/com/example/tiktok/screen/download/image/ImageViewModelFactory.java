/*
 * Builds the image tab's ViewModel and hands it the file repository passed in at construction.
 * Only requests for ImageViewModel, or for a supertype of it, are served; any other class throws.
 */
package com.example.tiktok.screen.download.image;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.files.FileOperations;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModelFactory implements ViewModelProvider.Factory {

    private final FileOperations imageRepository;

    public ImageViewModelFactory(FileOperations imageRepository) {
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself still returns
        // an ImageViewModel, while an unrelated class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(ImageViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        return (T) new ImageViewModel(imageRepository);
    }
}
