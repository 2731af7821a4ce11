package com.example.tiktok.screen.popup;

import ag.e_2;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kg.a_2;

import app.util.collections.i_2;
import app.util.collections.j_2;

import pg.f_2;

/**
 * The custom producer wins. A null producer, or a producer that returns null, falls back to the
 * back stack entry's default factory.
 */
public final class ViewModelFactoryGetter extends j_2 implements a_2 {
    public final a_2 factoryProducer;
    public final e_2 backStackEntryLazy;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        a_2 producer = this.factoryProducer;
        if (producer != null) {
            // The producer is invoked on every call, so each call can return a new factory
            // instance.
            factory = (ViewModelProvider.Factory)producer.invoke();
            if (factory != null) {
                return factory;
            }
        }

        // Fall back to the back stack entry's default factory
        NavBackStackEntry backStackEntry = (NavBackStackEntry)this.backStackEntryLazy.getValue();
        i_2.b(backStackEntry, "backStackEntry");
        factory = backStackEntry.getDefaultViewModelProviderFactory();
        i_2.b(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryGetter(a_2 factoryProducer, e_2 backStackEntryLazy, f_2 property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
