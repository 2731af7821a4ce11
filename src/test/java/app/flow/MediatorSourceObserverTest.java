/*
 * Merges LiveData sources into one MediatorLiveData through a suspend mapping: each source gets
 * its own observer that also holds the other sources and the slot its value takes, and all
 * observers of one result share a JobHolder. The tests show a burst of changes mapped once, 50 ms
 * after it, with the latest value of every source, and each value kept in its slot whichever
 * source changed; the merge lambdas log each call in mappings.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MediatorSourceObserverTest {
    /**
     * MainScope runs on the main looper, which Robolectric keeps paused, so idle() decides when
     * the mappings run.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    private final List<String> mappings = new ArrayList<>();
    private final MutableLiveData<Object> downloads = new MutableLiveData<>();
    private final MutableLiveData<Object> images = new MutableLiveData<>();
    private final MutableLiveData<Object> caught = new MutableLiveData<>();

    @After
    public void cancelScope() {
        CoroutineScopeKt.cancel(scope, null);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private MediatorLiveData<Object> mergeThree() {
        // The Java form of a suspend lambda over three values: the fourth argument is the
        // continuation, unused because the body never suspends.
        Function4<Object, Object, Object, Object, Object> merge = (first, second, third, continuation) -> {
            String merged = first + "|" + second + "|" + third;
            mappings.add(merged);
            return merged;
        };
        MediatorLiveData<Object> result = new MediatorLiveData<>();
        JobHolder holder = new JobHolder(null);
        // The last argument is the slot: downloads 0, images 1, caught 2, the d|i|c order asserted
        // below.
        result.addSource(downloads, new MediatorSourceObserverXYZ(holder, scope, result, merge, images, caught, 0));
        result.addSource(images, new MediatorSourceObserverXYZ(holder, scope, result, merge, downloads, caught, 1));
        result.addSource(caught, new MediatorSourceObserverXYZ(holder, scope, result, merge, downloads, images, 2));
        // MediatorLiveData only observes its sources while it has an active observer.
        result.observeForever(value -> { });
        return result;
    }

    @Test
    public void aBurstOfChangesIsMappedOnceWithTheLatestValues() {
        MediatorLiveData<Object> result = mergeThree();
        downloads.setValue("d1");
        images.setValue("i1");
        caught.setValue("c1");
        downloads.setValue("d2");
        // No time passed between the four changes; at 49 ms nothing has been mapped.
        idle(49);
        assertEquals(Arrays.asList(), mappings);

        // At 50 ms the one mapping runs, and d2 has already replaced d1.
        idle(1);
        assertEquals(Arrays.asList("d2|i1|c1"), mappings);
        assertEquals("d2|i1|c1", result.getValue());
    }

    @Test
    public void eachSourceKeepsItsPositionWhicheverChanges() {
        MediatorLiveData<Object> result = mergeThree();
        downloads.setValue("d1");
        images.setValue("i1");
        caught.setValue("c1");
        idle(50);
        images.setValue("i2");
        idle(50);
        assertEquals("d1|i2|c1", result.getValue());
        downloads.setValue("d2");
        idle(50);
        assertEquals("d2|i2|c1", result.getValue());

        // The two-source form: the home list first, the header second.
        Function3<Object, Object, Object, Object> pair = (list, header, continuation) -> list + "+" + header;
        MutableLiveData<Object> header = new MutableLiveData<>();
        MediatorLiveData<Object> homeItems = new MediatorLiveData<>();
        JobHolder holder = new JobHolder(null);
        // The first mediator becomes slot 0 of a second one; Function3 is the two-value form with
        // the continuation last.
        homeItems.addSource(result, new MediatorSourceObserverX(holder, scope, homeItems, pair, header, 0));
        homeItems.addSource(header, new MediatorSourceObserverX(holder, scope, homeItems, pair, result, 1));
        homeItems.observeForever(value -> { });
        idle(50);
        header.setValue("loading");
        idle(50);
        assertEquals("d2|i2|c1+loading", homeItems.getValue());
    }
}
