/*
 * Checks that a SingLiveEvent value reaches the observer present when it is set exactly once and
 * is not replayed to an observer added later. Later values still reach the new observer. Both
 * observers use the same started activity as owner, so only the delivery rule differs between
 * them.
 */
package com.example.tiktok.utils.lifecycle;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingLiveEventTest {
    @Test
    public void anEventReachesOneObserverOnceAndIsNotReplayedToTheNext() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SingLiveEvent<String> finishedDownload = new SingLiveEvent<>();
        List<String> firstScreen = new ArrayList<>();
        List<String> nextScreen = new ArrayList<>();

        finishedDownload.observe(activity, firstScreen::add);
        finishedDownload.setValue("42_no_watermark");
        // Removing the first observer before adding the next is how a screen being replaced looks
        // to the event.
        finishedDownload.removeObservers(activity);
        finishedDownload.observe(activity, nextScreen::add);
        assertEquals(Arrays.asList("42_no_watermark"), firstScreen);
        // A plain LiveData would hand 42_no_watermark to a newly active observer; the event must
        // not.
        assertEquals(Arrays.asList(), nextScreen);

        finishedDownload.setValue("43_no_watermark");
        assertEquals(Arrays.asList("43_no_watermark"), nextScreen);
    }
}
