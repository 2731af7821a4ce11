/*
 * A singleton that builds a new PopupFactory on each invoke from the application's image
 * repository, catcher and downloader. It casts the companion's application to BaseApplication,
 * which throws ClassCastException if it is not one.
 */
package com.example.tiktok.screen.popup;

import com.example.tiktok.BaseApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PopupFactoryCreator extends Lambda implements Function0 {
    public static final PopupFactoryCreator INSTANCE = new PopupFactoryCreator();

    @Override
    public Object invoke() {
        BaseApplication.Companion companion = BaseApplication.Companion;
        BaseApplication application = (BaseApplication)companion.getApplication();
        return new PopupFactory(application.getImageRepository(), application.getCatcher(), application.getDownloader(), companion.getApplication());
    }

    public PopupFactoryCreator() {
        super(0);
    }
}
