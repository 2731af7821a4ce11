/*
 * Feeds a ViewPager with one ImageDetailFragment per path in data. updateData keeps a snapshot of
 * the previous list in oldData before replacing data. After notifyDataSetChanged, getItemPosition
 * compares the two lists, so a page whose path sits at the same index in both is kept and any
 * other page is rebuilt.
 */
package com.example.tiktok.screen.preview.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.example.tiktok.screen.preview.detail.ImageDetailFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * data is the current list read by getCount and getItem; oldData is the list as it stood just
     * before the latest updateData call.
     */
    private List<String> data = new ArrayList<>();
    private final List<String> oldData = new ArrayList<>();

    public ImagePagerAdapter(FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state; the others stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        Intrinsics.checkNotNullParameter(fm, "fm");
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new ImageDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_path_image", this.data.get(position));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public int getItemPosition(Object item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int result = POSITION_NONE;
        if (item instanceof ImageDetailFragment) {
            String path;
            // A page without a path can't be matched, so it is reported as POSITION_NONE and
            // recreated.
            if ((path = ImageDetailFragment.Companion.getImagePath((ImageDetailFragment) item)).length() == 0) {
                return result;
            }

            int index = 0;

            int foundIndex;
            label23: {
                Iterator<String> iterator = this.oldData.iterator();

                do {
                    if (!iterator.hasNext()) {
                        foundIndex = -1;
                        break label23;
                    }

                    if (Intrinsics.areEqual(iterator.next(), path)) {
                        foundIndex = index;
                        break;
                    }

                    ++index;
                } while(true);
            }

            if (foundIndex != -1) {
                // oldData at foundIndex equals path, so this checks whether the new list holds the
                // same path at the same index. Example: with oldData [a, b, c] and data [a, c],
                // a's page stays UNCHANGED, while b's page finds c at index 1 and becomes NONE.
                // getOrNull yields null when data is now shorter.
                if (!Intrinsics.areEqual(CollectionsKt.getOrNull(this.oldData, foundIndex), CollectionsKt.getOrNull(this.data, foundIndex))) {
                    return result;
                }

                result = POSITION_UNCHANGED;
            }
        }

        return result;
    }

    public final void updateData(List<String> listData) {
        Intrinsics.checkNotNullParameter(listData, "listData");
        // The old list is copied before data is cleared, and notifyDataSetChanged runs last, so
        // getItemPosition sees both lists.
        this.oldData.clear();
        this.oldData.addAll(this.data);
        this.data.clear();
        this.data.addAll(listData);
        this.notifyDataSetChanged();
    }
}
