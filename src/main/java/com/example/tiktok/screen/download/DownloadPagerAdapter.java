/*
 * Supplies the download screen's pager pages as child fragments of the host fragment: position 0
 * is VideoFragment and position 1 is ImageFragment, and tab titles are read from string resources
 * by position.
 */
package com.example.tiktok.screen.download;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.tiktok.screen.download.image.ImageFragment;
import com.example.tiktok.screen.download.video.VideoFragment;
import com.tiktokdownloader.downloadnotwatermark.R;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadPagerAdapter extends FragmentStatePagerAdapter {
    private final Integer[] tabTitles;
    private final Fragment fragment;

    public DownloadPagerAdapter(Fragment fragment) {
        // Behaviour flag 1 lets only the page on screen reach the resumed state; pages beside it
        // stop at started.
        super(fragment.getChildFragmentManager(), 1);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragment = fragment;
        this.tabTitles = new Integer[]{R.string.videos, R.string.images, R.string.musics};
    }

    @Override
    public int getCount() {
        // Only positions 0 and 1 are built, so only the first two entries of tabTitles are used as
        // titles.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new VideoFragment();
            case 1:
                return new ImageFragment();
            default:
                // Any position outside 0 and 1 fails here.
                throw new IllegalArgumentException("Not support tab");
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Resolved through the host fragment, so that fragment must be attached; position indexes
        // tabTitles directly.
        String string = fragment.getString(tabTitles[position]);
        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(tabTitles[position])");
        return string;
    }
}
