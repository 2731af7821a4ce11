/*
 * Supplies ImagePreviewViewModel instances to a ViewModelProvider, giving each one the path and
 * FileOperations captured when the factory was built.
 */
package com.example.tiktok.screen.preview;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.files.FileOperations;

import kotlin.jvm.internal.Intrinsics;

public final class ImagePreviewModelFactory implements ViewModelProvider.Factory {

    private final String currentPath;
    private final FileOperations imageRepository;

    /**
     * Both arguments are null-checked here, so a bad value fails when the factory is built rather
     * than later inside create.
     */
    public ImagePreviewModelFactory(String currentPath, FileOperations imageRepository) {
        Intrinsics.checkNotNullParameter(currentPath, "currentPath");
        Intrinsics.checkNotNullParameter(imageRepository, "imageRepository");
        this.currentPath = currentPath;
        this.imageRepository = imageRepository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom is true when the requested class is ImagePreviewViewModel or one of its
        // supertypes, so asking for plain ViewModel also yields an ImagePreviewViewModel; any
        // other class throws.
        if (modelClass.isAssignableFrom(ImagePreviewViewModel.class)) {
            return (T) new ImagePreviewViewModel(currentPath, imageRepository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
