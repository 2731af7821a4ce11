/*
 * Loads the app's main navigation graph into a NavController whose fragment and dialog navigators
 * only record, then navigates the VideoDetailDirections actions and reads the arguments back from
 * the current back stack entry. No activity or FragmentManager is involved, so the test covers the
 * graph's destinations and argument bundles alone.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import com.example.tiktok.screen.share.audio.ShareAudioFragmentArgs;
import com.example.tiktok.screen.share.video.ShareVideoFragmentArgs;
import com.tiktokdownloader.downloadnotwatermark.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoDetailDirectionsTest {
    /** Takes the place of the fragment and dialog navigators: it only records where it went. */
    static final class RecordingNavigator extends Navigator<NavDestination> {
        /**
         * Given to each created destination as its navigator name, so graph nodes inflated for
         * this type point back to this navigator.
         */
        private final String name;

        RecordingNavigator(String name) {
            this.name = name;
        }

        @Override
        public NavDestination createDestination() {
            return new NavDestination(name);
        }

        @Override
        public NavDestination navigate(NavDestination destination, Bundle args, NavOptions navOptions, Extras navigatorExtras) {
            // Returning the destination, not null, makes NavController push a back stack entry and
            // move currentDestination.
            return destination;
        }

        @Override
        public boolean popBackStack() {
            return true;
        }
    }

    @Test
    public void theShareSheetsOpenFromAnyScreenWithTheirArguments() {
        NavController navController = new NavController(RuntimeEnvironment.getApplication());
        // These must be registered before setGraph inflates the graph's fragment and dialog nodes.
        navController.getNavigatorProvider().addNavigator("fragment", new RecordingNavigator("fragment"));
        navController.getNavigatorProvider().addNavigator("dialog", new RecordingNavigator("dialog"));
        // setGraph also navigates to the start destination, asserted next.
        navController.setGraph(R.xml.main_nav_graph);
        assertEquals(R.id.main_nav_graph, navController.getGraph().getId());
        assertEquals(R.id.mainFragment, navController.getCurrentDestination().getId());

        // The boolean becomes the autoPlay argument.
        navController.navigate(new VideoDetailDirections.ShareAudio("42_watermark", true));
        assertEquals(R.id.shareAudioFragment, navController.getCurrentDestination().getId());
        ShareAudioFragmentArgs audioArgs = ShareAudioFragmentArgs.fromBundle(navController.getCurrentBackStackEntry().getArguments());
        assertEquals("42_watermark", audioArgs.getAudioId());
        assertTrue(audioArgs.getAutoPlay());

        // VideoDetail leads to shareVideoFragment, carrying the id as videoId.
        navController.navigate(new VideoDetailDirections.VideoDetail("42_no_watermark"));
        assertEquals(R.id.shareVideoFragment, navController.getCurrentDestination().getId());
        assertEquals("42_no_watermark", ShareVideoFragmentArgs.fromBundle(navController.getCurrentBackStackEntry().getArguments()).getVideoId());
    }
}
