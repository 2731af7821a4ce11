/*
 * Tests PlayerControls wired to a real SimpleExoPlayer under Robolectric. open builds a fragment
 * and a player detail binding and hands both to PlayerControls. It then attaches a
 * PlayerEventListener, prepares the player on a file, and pumps the main looper until the player
 * is ready or has failed. openVideo first renders a 20-second clip with the ffmpeg command-line
 * tool, which therefore must be on the path. The tests cover autoplay and the play button,
 * five-second skips, auto-hiding controls, and the error views for a file that is not a video.
 */
package player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.tiktok.databinding.FragmentPlayerDetailBinding;
import com.example.tiktok.databinding.FragmentPlayerDetailBindingImpl;
import com.example.tiktok.screen.BaseFragment;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.tiktokdownloader.downloadnotwatermark.R;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerControlsTest {
    private SimpleExoPlayer player;
    private PlayerControls controls;

    /** Wires the controls to a real player on the file, as the player page does, and waits for the player's answer. */
    private void open(File file) throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat);
        BaseFragment fragment = new BaseFragment();
        // commitNow attaches the fragment at once, so it is ready when PlayerControls receives it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // The data-binding mapper is not in the build yet: the binding is made over the inflated layout.
        FragmentPlayerDetailBinding binding = new FragmentPlayerDetailBindingImpl(null,
                activity.getLayoutInflater().inflate(R.layout.fragment_player_detail, null, false));
        controls = new PlayerControls(fragment, binding);
        player = new SimpleExoPlayer.Builder(activity).build();
        // The player is set on the controls before the listener is added, so callbacks find it.
        controls.player = player;
        player.addListener(new PlayerEventListener(controls, player));
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(file)));
        player.prepare();
        // The player's thread waits on the looper clock, which moves only when the test moves it.
        for (int i = 0; i < 500 && player.getPlaybackState() != Player.STATE_READY && player.getPlayerError() == null; i++) {
            // The real sleep gives the playback thread time to work between looper advances.
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
        }
    }

    private void openVideo() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video.mp4");
        // testsrc at 5 fps for 20 s yields a 20000 ms clip, which the tests expect as the seek bar
        // maximum and the 00:20 end time.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=duration=20:size=64x64:rate=5", "-c:v", "libx264", "-pix_fmt", "yuv420p", video.getPath())
                .inheritIO().start();
        assertEquals(0, ffmpeg.waitFor());
        open(video);
        // Fails here if the clip did not become ready within open's loop.
        assertEquals(Player.STATE_READY, player.getPlaybackState());
    }

    @After
    public void release() {
        if (player != null) {
            player.release();
        }
    }

    @Test
    public void readyStartsPlaybackOnceAndThePlayButtonPausesAndResumes() throws Exception {
        openVideo();
        // Reaching the ready state alone turned playWhenReady on; nothing was clicked.
        assertTrue(player.getPlayWhenReady());
        assertEquals("00:20", controls.binding.endTimeTxt.getText().toString());
        assertEquals(20000, controls.binding.seekbar.getMax());
        assertEquals(View.VISIBLE, controls.binding.centerGroup.getVisibility());

        // Each click on the play image toggles playWhenReady.
        controls.binding.playImg.performClick();
        assertFalse(player.getPlayWhenReady());
        controls.binding.playImg.performClick();
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void skipButtonsStepFiveSecondsWithinTheVideo() throws Exception {
        openVideo();
        // From 3000 ms a five-second step back is clamped to 0.
        controls.seekTo(3000);
        controls.binding.previousImg.performClick();
        assertEquals(0, player.getCurrentPosition());
        // From 10000 a step back gives 5000, and a step forward returns to 10000.
        controls.seekTo(10000);
        controls.binding.previousImg.performClick();
        assertEquals(5000, player.getCurrentPosition());
        controls.binding.nextImg.performClick();
        assertEquals(10000, player.getCurrentPosition());
        // From 17000 a step forward stops at the 20000 ms end.
        controls.seekTo(17000);
        controls.binding.nextImg.performClick();
        assertEquals(20000, player.getCurrentPosition());
    }

    @Test
    public void controlsHideAfterThreeSecondsAndATapBringsThemBack() throws Exception {
        openVideo();
        // Three seconds of looper time lets the hide timer fire.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertFalse(controls.controlsVisible);
        assertEquals(View.GONE, controls.binding.header.getVisibility());
        assertEquals(View.GONE, controls.binding.bottomGroup.getVisibility());

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make a tap on the root view.
        controls.binding.getRoot().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        controls.binding.getRoot().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(controls.controlsVisible);
        assertEquals(View.VISIBLE, controls.binding.header.getVisibility());
    }

    @Test
    public void aFileThatIsNoVideoShowsTheErrorViews() throws Exception {
        // Text bytes under an mp4 name make the player fail, which also ends open's loop.
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.mp4");
        Files.write(broken.toPath(), "not a video".getBytes());
        open(broken);
        assertEquals(View.VISIBLE, controls.binding.errorTxt.getVisibility());
        assertEquals(View.VISIBLE, controls.binding.tryAgainTxt.getVisibility());
        // INVISIBLE rather than GONE keeps the center group's space in the layout.
        assertEquals(View.INVISIBLE, controls.binding.centerGroup.getVisibility());
    }
}
