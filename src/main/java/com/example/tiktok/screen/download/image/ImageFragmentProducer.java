/*
 * Returns the fragment it was built with every time it is invoked. ImageFragment uses it as the
 * owner for its own ImageViewModel store.
 */
package com.example.tiktok.screen.download.image;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ImageFragmentProducer extends Lambda implements Function0 {

    public final Fragment fragment;

    @Override
    public Object invoke() {
        return fragment;
    }

    public ImageFragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
