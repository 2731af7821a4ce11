/*
 * Bound reference to AudioFragment.playAudioListener, handed to AudioAdapter's listener so a play
 * action on a row reaches the fragment that created the adapter.
 */
package com.example.tiktok.screen.download.audio;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.example.tiktok.downloader.data.TikDownloadInfo;

import kotlin.jvm.functions.Function1;

public final class PlayAudioFunctionRef extends FunctionReference implements Function1 {
    public PlayAudioFunctionRef(AudioFragment obj) {
        // Arity 1, the fragment as receiver, and the name and JVM signature let Kotlin reflection
        // and equals identify this as that method reference, so the signature must change if the
        // method's does.
        super(1, obj, AudioFragment.class, "playAudioListener", "playAudioListener(Lcom/example/tiktok/downloader/data/TikDownloadInfo;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        // An argument that is not a TikDownloadInfo throws ClassCastException before the fragment is
        // called.
        TikDownloadInfo info = (TikDownloadInfo) p0;
        // A null argument passes the cast and fails here.
        Intrinsics.checkNotNullParameter(info, "p0");
        ((AudioFragment) this.receiver).playAudioListener(info);
        // Function1 requires a return value, so Unit is returned in place of void.
        return Unit.INSTANCE;
    }
}
