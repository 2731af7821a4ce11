/*
 * Tests TikWatermarkRemover on real media made with the ffmpeg and ffprobe command-line tools: a
 * blue clip with a white box in the top-left corner and a tone. A Recorder listener logs each
 * callback as text, and pumpUntil pumps the main looper for up to a minute until a condition
 * holds. Tasks are queued the way the remover expects: added to its pending list, reported to its
 * store with onQueued, then started with startNext. The tests cover a full removal, an input that
 * is not a video, cancelling running and pending tasks, the mask rectangles for a portrait frame,
 * and the delogo text for one rectangle.
 */
package remover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;

import com.arthenica.mobileffmpeg.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class TikWatermarkRemoverTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Records the listener calls as "event:executionId". */
    private static final class Recorder implements RemoveTaskListener {
        final List<String> events = Collections.synchronizedList(new ArrayList<>());
        final List<Integer> progress = Collections.synchronizedList(new ArrayList<>());

        public void onCreated(TikRemoveTask item) { events.add("created:" + item.executionId); }
        public void onQueued(TikRemoveTask item) { events.add("queued:" + item.executionId); }
        /**
         * Started is logged without an id, unlike the other events.
         */
        public void onStarted(TikRemoveTask item) { events.add("started"); }
        /**
         * Progress records only the task's time value at each update.
         */
        public void onProgress(TikRemoveTask item) { progress.add(item.time); }
        public void onCompleted(TikRemoveTask item) { events.add("completed:" + item.executionId); }
        public void onFailed(TikRemoveTask item) { events.add("failed:" + item.executionId); }

        boolean has(String event) { return events.contains(event); }
    }

    /**
     * Runs a command with stderr merged into stdout, fails with that output as the message if the
     * exit code is not 0, and returns the output.
     */
    private static String run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = process.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(out.toString(), 0, process.waitFor());
        return out.toString();
    }

    /** A video on a blue ground with a white box where the top-left logo sits, and a tone. */
    private String video(String name, String size, int seconds) throws Exception {
        String path = new File(folder.getRoot(), name).getPath();
        // Draws a white 50×14 box at x=20, y=14 over the blue ground; -shortest ends the file with
        // the shorter input, and both inputs have the given length.
        run("ffmpeg", "-v", "error", "-y",
                "-f", "lavfi", "-i", "color=c=blue:size=" + size + ":rate=25:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds,
                "-vf", "drawbox=x=20:y=14:w=50:h=14:color=white:t=fill",
                "-c:v", "libx264", "-preset", "ultrafast", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest", path);
        return path;
    }

    private static double duration(String path) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", path).trim());
    }

    /** Mean luma of the drawn box in the first frame. */
    private static double boxLuma(String path) throws Exception {
        // crop=40:8:25:17 takes a 40×8 area at (25,17), which lies inside the box drawn from
        // (20,14) to (70,28), so only box pixels are read; gray gives one byte per pixel.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1",
                "-vf", "crop=40:8:25:17,format=gray", "-f", "rawvideo", "-").start();
        byte[] pixels = process.getInputStream().readAllBytes();
        assertEquals(0, process.waitFor());
        double sum = 0;
        for (byte b : pixels) {
            // Masks to 0–255, since Java bytes are signed.
            sum += b & 0xff;
        }
        return sum / pixels.length;
    }

    private static void pumpUntil(BooleanSupplier done) throws InterruptedException {
        // A 60-second real-time deadline; the assert after the loop reports the timeout.
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static TikRemoveTask task(int id, String output, String author) {
        // The input is the output path plus _logo.mp4, so tests place their source file there.
        return new TikRemoveTask(id, output + "_logo.mp4", output, author, 0L, 0, 0L, 0x70);
    }

    private static void enqueue(TikWatermarkRemover remover, TikRemoveTask task) {
        // The task is in pending before startNext is called, so there is work to start.
        remover.getPending().add(task);
        remover.getStore().onQueued(task);
        remover.startNext();
    }

    @Test
    public void removesTheLogoAreaAndKeepsTheDuration() throws Exception {
        String output = new File(folder.getRoot(), "clip.mp4").getPath();
        TikRemoveTask task = task(1, output, "someone");
        // The clip is moved to the task's input path, so the source name no longer exists.
        Files.move(new File(video("source.mp4", "320x568", 2)).toPath(), new File(task.input).toPath());
        double before = duration(task.input);
        // Box pixels read above 200 before removal.
        assertTrue(boxLuma(task.input) > 200);
        Recorder recorder = new Recorder();
        TikWatermarkRemover remover = new TikWatermarkRemover(RuntimeEnvironment.getApplication(), recorder);

        enqueue(remover, task);
        // Waits for completion or failure, so a failure ends the wait instead of running into the
        // timeout.
        pumpUntil(() -> recorder.has("completed:-4") || recorder.has("failed:-2"));

        // Exactly these events in this order; no created event occurs on this path.
        assertEquals(Arrays.asList("queued:-1", "started", "completed:-4"), recorder.events);
        assertFalse(recorder.progress.isEmpty());
        // The 2-second clip gives the task a duration of 2000.
        assertEquals(2000L, task.duration);
        assertEquals(100, DownloadUtils.progressPercent(task));
        // After success, both the input and the temporary file are removed.
        assertFalse(new File(task.input).exists());
        assertFalse(new File(DownloadUtils.tempPath(task)).exists());
        assertEquals(before, duration(output), 0.05);
        // Box luma below 120 in the output shows the white box was covered.
        assertTrue(boxLuma(output) < 120);
    }

    @Test
    public void failsWhenTheInputIsNoVideo() throws Exception {
        String output = new File(folder.getRoot(), "broken.mp4").getPath();
        TikRemoveTask task = task(2, output, "someone");
        // Text bytes under a video name make the removal fail.
        Files.write(new File(task.input).toPath(), "not a video".getBytes());
        Recorder recorder = new Recorder();
        TikWatermarkRemover remover = new TikWatermarkRemover(RuntimeEnvironment.getApplication(), recorder);

        enqueue(remover, task);
        pumpUntil(() -> recorder.has("failed:-2"));

        assertEquals(Arrays.asList("queued:-1", "failed:-2"), recorder.events);
        // On failure no output appears and the input is kept.
        assertFalse(new File(output).exists());
        assertTrue(new File(task.input).exists());
    }

    @Test
    public void cancelByIdStopsTheRunningRemovalAndDropsAPendingOne() throws Exception {
        String output = new File(folder.getRoot(), "long.mp4").getPath();
        TikRemoveTask running = task(3, output, "someone");
        // A 1080x1920, 20-second clip makes the removal run long enough to cancel it midway.
        Files.move(new File(video("long-source.mp4", "1080x1920", 20)).toPath(), new File(running.input).toPath());
        TikRemoveTask waiting = task(4, new File(folder.getRoot(), "next.mp4").getPath(), "someone");
        Recorder recorder = new Recorder();
        TikWatermarkRemover remover = new TikWatermarkRemover(RuntimeEnvironment.getApplication(), recorder);

        enqueue(remover, running);
        // Cancels only once the started event has been logged, among other conditions.
        pumpUntil(() -> recorder.has("started") && !Config.d.isEmpty());
        // Added straight to pending without startNext, so it waits behind the running task.
        remover.getPending().add(waiting);
        // The pending task 4 is cancelled first, then the running task 3.
        remover.cancelById(4, true);
        remover.cancelById(3, true);
        pumpUntil(Config.d::isEmpty);
        shadowOf(Looper.getMainLooper()).idle();

        // Each cancel adds a created event, with the same text both times, after the queued and
        // started events.
        assertEquals(Arrays.asList("queued:-1", "started", "created:-3", "created:-3"), recorder.events);
        assertTrue(remover.getPending().isEmpty());
        assertTrue(remover.getExecuting().isEmpty());
        assertFalse(new File(output).exists());
        // Cancelling keeps the input file and leaves no output.
        assertTrue(new File(running.input).exists());
        // ffmpeg was stopped before the end of the video
        File temp = new File(DownloadUtils.tempPath(running));
        // The temp file may be gone or partial; if it is present, it must be shorter than 19 of
        // the 20 seconds.
        assertTrue(!temp.exists() || duration(temp.getPath()) < 19);
    }

    @Test
    public void maskCoversBothLogosAndNamesInsideTheFrame() throws Exception {
        String input = video("portrait.mp4", "576x1024", 1);
        TikWatermarkRemover remover = new TikWatermarkRemover(RuntimeEnvironment.getApplication(), new Recorder());
        // buildMaskRects is private and takes a Continuation after the task, so it is reached by
        // reflection and run inside runBlocking.
        Method buildMaskRects = TikWatermarkRemover.class.getDeclaredMethod("buildMaskRects", TikRemoveTask.class, Continuation.class);
        buildMaskRects.setAccessible(true);
        // Input and output are the same file here, since only the mask is computed.
        TikRemoveTask task = new TikRemoveTask(5, input, input, "someone", 0L, 0, 0L, 0x70);

        List<Rect> rects = mask(remover, buildMaskRects, task);

        // The rects come in the order top logo, top name, bottom logo, bottom name, as the indices
        // checked below show.
        assertEquals(4, rects.size());
        // delogo needs a one-pixel border inside the frame
        for (Rect rect : rects) {
            // For the 576×1024 frame the allowed range is 1..575 across and 1..1023 down.
            assertTrue(rect.toString(), rect.left >= 1 && rect.top >= 1 && rect.right <= 575 && rect.bottom <= 1023);
        }
        // the logos, grown by 15% and cut at the border; the name boxes start below and above them
        assertEquals(new Rect(1, 12, 170, 64), rects.get(0));
        assertEquals(new Rect(405, 932, 575, 984), rects.get(2));
        Rect topName = rects.get(1);
        Rect bottomName = rects.get(3);
        assertTrue(topName.toString(), topName.left <= 12 && topName.top <= 66 && topName.bottom >= 66);
        assertTrue(bottomName.toString(), bottomName.right >= 563 && bottomName.bottom >= 1005);
        // Building the mask also stores the clip's 1-second length in the task.
        assertEquals(1000L, task.duration);
    }

    @SuppressWarnings("unchecked")
    private static List<Rect> mask(TikWatermarkRemover remover, Method buildMaskRects, TikRemoveTask task) throws Exception {
        // The Java lambda serves as the coroutine block: its continuation is handed to
        // buildMaskRects, so the call may suspend inside runBlocking.
        List<Rect> rects = (List<Rect>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return buildMaskRects.invoke(remover, task, continuation);
            } catch (ReflectiveOperationException e) {
                // InvocationTargetException is a ReflectiveOperationException, so exceptions
                // thrown inside buildMaskRects also surface here as test failures.
                throw new AssertionError(e);
            }
        });
        assertNotNull(rects);
        return rects;
    }

    @Test
    public void delogoTakesTheRectsCornerAndSize() {
        // Rect(10, 20, 110, 60) has width 110−10 = 100 and height 60−20 = 40, so the text holds
        // left, top, width and height.
        assertEquals("delogo=x=10:y=20:w=100:h=40", DelogoRectFormatter.FORMATTER.invoke(new Rect(10, 20, 110, 60)));
    }
}
