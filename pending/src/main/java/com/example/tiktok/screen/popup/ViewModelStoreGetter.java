package com.example.tiktok.screen.popup;

import ag.e_2;

import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavBackStackEntry;

import kg.a_2;

import app.util.collections.i_2;
import app.util.collections.j_2;

import pg.f_2;

/**
 * Supplies the main graph entry's store, so the view model lives as long as that entry rather than
 * this fragment.
 */
public final class ViewModelStoreGetter extends j_2 implements a_2 {
    public final e_2 backStackEntryLazy;

    @Override
    public ViewModelStore invoke() {
        // The lazy resolves the back stack entry on first use, and later calls reuse it.
        NavBackStackEntry backStackEntry = (NavBackStackEntry)this.backStackEntryLazy.getValue();
        i_2.b(backStackEntry, "backStackEntry");
        ViewModelStore viewModelStore = backStackEntry.getViewModelStore();
        i_2.b(viewModelStore, "backStackEntry.viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreGetter(e_2 backStackEntryLazy, f_2 property) {
        super(0);
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
