/*
 * A no-argument Kotlin function that returns the hosting activity's ViewModelStore, so view models
 * obtained through it are scoped to the activity rather than to the fragment.
 */
package com.example.tiktok.screen.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ViewModelStoreProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws when the fragment is not attached.
        return this.fragment.requireActivity().getViewModelStore();
    }
}
