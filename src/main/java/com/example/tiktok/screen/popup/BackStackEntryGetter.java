/*
 * Looks up the back stack entry of R.id.main_nav_graph through the fragment's NavController each
 * time it runs; getBackStackEntry throws if that graph is not on the back stack, so it runs only
 * after navigation is set up.
 */
package com.example.tiktok.screen.popup;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import com.tiktokdownloader.downloadnotwatermark.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class BackStackEntryGetter extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public NavBackStackEntry invoke() {
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.main_nav_graph);
    }

    public BackStackEntryGetter(Fragment fragment, int navGraphId) {
        super(0);
        this.fragment = fragment;
    }
}
