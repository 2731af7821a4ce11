/*
 * Chooses the ViewModelProvider.Factory for a view model scoped to a nav graph. It uses the
 * producer's factory when a producer is given and returns non-null; otherwise it uses the default
 * factory of the lazily resolved back stack entry.
 */
package com.example.tiktok.screen.popup;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

public final class ViewModelFactoryGetter extends Lambda implements Function0 {
    public final Function0 factoryProducer;
    public final Lazy backStackEntryLazy;

    @Override
    public ViewModelProvider.Factory invoke() {
        ViewModelProvider.Factory factory;
        Function0 producer = this.factoryProducer;
        // A null producer and a null result both fall through to the default factory.
        // PopupCatcherFragment passes PopupFactoryCreator, so there the fallback is reached only
        // if that creator returns null.
        if (producer != null) {
            factory = (ViewModelProvider.Factory)producer.invoke();
            if (factory != null) {
                return factory;
            }
        }

        // Fall back to the back stack entry's default factory
        NavBackStackEntry backStackEntry = (NavBackStackEntry)this.backStackEntryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(backStackEntry, "backStackEntry");
        factory = backStackEntry.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, "backStackEntry.defaultViewModelProviderFactory");
        return factory;
    }

    /**
     * The KProperty argument is neither stored nor read.
     */
    public ViewModelFactoryGetter(Function0 factoryProducer, Lazy backStackEntryLazy, KProperty property) {
        super(0);
        this.factoryProducer = factoryProducer;
        this.backStackEntryLazy = backStackEntryLazy;
    }
}
