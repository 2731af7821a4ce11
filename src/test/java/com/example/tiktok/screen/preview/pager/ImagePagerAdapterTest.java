/*
 * Checks that ImagePagerAdapter keeps a page across a data update only while the same image path
 * stays at its index. The pages are taken from getItem before the update, then looked up with
 * getItemPosition against the new list.
 */
package com.example.tiktok.screen.preview.pager;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImagePagerAdapterTest {
    @Test
    public void aPageStaysOnlyWhileTheSameImageIsAtItsIndex() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ImagePagerAdapter adapter = new ImagePagerAdapter(activity.getSupportFragmentManager());
        adapter.updateData(Arrays.asList("/a_cover.jpg", "/b_cover.jpg"));
        Object first = adapter.getItem(0);
        Object second = adapter.getItem(1);

        // Index 0 keeps /a_cover.jpg, while index 1 changes from /b_cover.jpg to /c_cover.jpg.
        adapter.updateData(Arrays.asList("/a_cover.jpg", "/c_cover.jpg"));

        assertEquals(PagerAdapter.POSITION_UNCHANGED, adapter.getItemPosition(first));
        // POSITION_NONE makes the ViewPager drop the page at index 1 and build a new one.
        assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(second));
    }
}
