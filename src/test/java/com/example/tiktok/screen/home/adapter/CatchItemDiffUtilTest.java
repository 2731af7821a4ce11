/*
 * Checks the change payloads CatchItemDiffUtil returns for a home video row made of a no-watermark
 * variant and a cover. The three rows share the same two HomeDataInfo constants and differ only in
 * the second value of each pair. That way each comparison isolates which part of the row changed.
 */
package com.example.tiktok.screen.home.adapter;

import static org.junit.Assert.assertArrayEquals;

import app.home.model.HomeDataInfo;
import app.home.model.HomeItem;

import com.example.tiktok.downloader.data.DownloadStatus;
import com.example.tiktok.downloader.data.TikDownloadInfo;

import kotlin.Pair;

import org.junit.Test;

public class CatchItemDiffUtilTest {
    private static final HomeDataInfo NO_WATERMARK =
            new HomeDataInfo("42_no_watermark", "caption", "user", "", "", "http://cdn/42.mp4", 0L, false, false, false, 0);
    private static final HomeDataInfo COVER =
            new HomeDataInfo("42", "caption", "user", "", "http://cdn/42.jpg", "http://cdn/42.jpg", 0L, false, true, false, 0);

    @Test
    public void aVideoRowGetsOnePayloadCodePerChangedPart() {
        TikDownloadInfo done = new TikDownloadInfo("42_no_watermark", 7, "user", "", "caption", "", 0,
                "http://cdn/42.mp4", "/d/42.mp4", false, 1L, false);
        // In bothChanged the no-watermark pair carries this completed download, while before
        // carries null.
        done.status = DownloadStatus.COMPLETED;
        HomeItem.VideoItem before = new HomeItem.VideoItem(new Pair<>(NO_WATERMARK, null), null, new Pair<>(COVER, null));
        HomeItem.VideoItem coverSaved = new HomeItem.VideoItem(new Pair<>(NO_WATERMARK, null), null, new Pair<>(COVER, "/d/42_cover.jpg"));
        HomeItem.VideoItem bothChanged = new HomeItem.VideoItem(new Pair<>(NO_WATERMARK, done), null, new Pair<>(COVER, "/d/42_cover.jpg"));

        CatchItemDiffUtil diff = new CatchItemDiffUtil();
        assertArrayEquals(new Object[]{23}, (Object[]) diff.getChangePayload(before, coverSaved));
        // The codes come back in a fixed order. The 23 that coverSaved yields alone reappears
        // here, so the 20 comes from the changed no-watermark pair and is listed first.
        assertArrayEquals(new Object[]{20, 23}, (Object[]) diff.getChangePayload(before, bothChanged));
        // Comparing a row with itself still yields a payload, a single 24, not an empty array.
        assertArrayEquals(new Object[]{24}, (Object[]) diff.getChangePayload(before, before));
    }
}
