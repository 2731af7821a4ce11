/*
 * Returns the ViewModelStore of the back stack entry held by a shared lazy, so a view model
 * created with it lives as long as that entry rather than the fragment that asked.
 */
package com.example.tiktok.screen.popup;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy backStackEntryLazy;

    @Override
    public ViewModelStore invoke() {
        // getValue resolves the entry on first use and reuses it afterwards; the checks throw if
        // the entry or its store is null.
        NavBackStackEntry backStackEntry = (NavBackStackEntry)this.backStackEntryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreGetter(Lazy backStackEntryLazy, KProperty property) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
