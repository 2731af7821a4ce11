/*
 * A singleton no-argument Kotlin function that builds a new MainViewModelFactory around the
 * application's downloader each time it is invoked; MainFragment passes it as its factory
 * producer.
 */
package com.example.tiktok.screen.main;

import androidx.lifecycle.ViewModelProvider;

import com.example.tiktok.BaseApplication;
import com.example.tiktok.activities.MainViewModelFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
        implements Function0<ViewModelProvider.Factory> {
    public static final MainViewModelFactoryProvider INSTANCE = new MainViewModelFactoryProvider();

    public MainViewModelFactoryProvider() {
        super(0);
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The view model lazy invokes this on first access; the factory creates a view model only
        // when the activity's store does not already hold one.
        return new MainViewModelFactory(BaseApplication.Companion.getInstance().getDownloader());
    }
}
