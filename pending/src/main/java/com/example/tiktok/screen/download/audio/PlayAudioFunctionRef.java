package com.example.tiktok.screen.download.audio;

import core.Unit;

import app.util.collections.FunctionReference;
import app.util.collections.Intrinsics;

import data.DownloadInfo;

import functions.Function1;

/**
 * Wraps AudioFragment.playAudioListener as a one-argument function, so the adapter can call it
 * without knowing the fragment.
 */
public final class PlayAudioFunctionRef extends FunctionReference implements Function1 {
    public PlayAudioFunctionRef(AudioFragment obj) {
        super(1, obj, AudioFragment.class, "playAudioListener", "playAudioListener(Lcom/example/tiktok/downloader/data/TikDownloadInfo;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a DownloadInfo throws ClassCastException before the fragment is
        // called.
        DownloadInfo info = (DownloadInfo) p0;
        Intrinsics.checkNotNullParameter(info, "p0");
        ((AudioFragment) this.receiver).playAudioListener(info);
        return Unit.INSTANCE;
    }
}
