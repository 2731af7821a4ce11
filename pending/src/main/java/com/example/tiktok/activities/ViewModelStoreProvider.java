package com.example.tiktok.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kg.a_2;

import app.util.collections.j_2;

/**
 * Returns the activity's ViewModelStore on each invoke, so view models are kept in that activity's
 * store.
 */
public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
