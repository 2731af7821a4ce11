/*
 * Returns the fragment it was built with, so that fragment can act as the ViewModelStore owner for
 * ViewModels scoped to itself.
 */
package com.example.tiktok.screen.download.video;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier extends Lambda implements Function0 {
    
    public final Fragment fragment;

    public FragmentSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override 
    public Object invoke() {
        return this.fragment;
    }
}
