/*
 * Supplies the four pages of the main pager: home, downloads, and two browser fragments that
 * differ only in the flag passed to newInstance.
 */
package com.example.tiktok.screen.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.tiktok.screen.browser.TiktokBrowserFragment;
import com.example.tiktok.screen.download.DownloadFragment;
import com.example.tiktok.screen.home.HomeFragment;

public final class MainPagerAdapter extends FragmentStatePagerAdapter {
    public MainPagerAdapter(FragmentManager fragmentManager) {
        // Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the visible page is resumed,
        // and the other pages stop at STARTED.
        super(fragmentManager, 1);
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new HomeFragment();
        }
        if (position == 1) {
            return new DownloadFragment();
        }
        if (position == 2) {
            return TiktokBrowserFragment.Companion.newInstance(false);
        } else if (position == 3) {
            return TiktokBrowserFragment.Companion.newInstance(true);
        } else {
            throw new IllegalArgumentException("Not support tab");
        }
    }

    @Override
    public int getCount() {
        return 4;
    }
}
