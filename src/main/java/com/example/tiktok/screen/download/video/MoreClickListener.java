/*
 * Adapts VideoFragment.onMoreClicked into a one-argument function. invoke casts its argument to
 * TikDownloadInfo, rejects null, calls the method on the fragment held as receiver and returns
 * Unit. The name and signature strings passed to the superclass only describe the referenced
 * method.
 */
package com.example.tiktok.screen.download.video;

import kotlin.Unit;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import com.example.tiktok.downloader.data.TikDownloadInfo;

public final class MoreClickListener extends FunctionReferenceImpl implements Function1 {
    public MoreClickListener(VideoFragment videoFragment) {
        super(1, videoFragment, VideoFragment.class, "onMoreClicked", "onMoreClicked(Lcom/example/tiktok/downloader/data/TikDownloadInfo;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        TikDownloadInfo downloadInfo = (TikDownloadInfo) obj;
        Intrinsics.checkNotNullParameter(downloadInfo, "p0");
        ((VideoFragment) this.receiver).onMoreClicked(downloadInfo);
        return Unit.INSTANCE;
    }
}
