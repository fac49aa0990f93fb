/*
 * Checks both clock modules: the wall clock's now falls between two System.currentTimeMillis
 * readings, and the elapsed-realtime clock moves by exactly the 5000 ms the main looper is idled
 * for.
 */
package clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClocksTest {
    @Test
    public void modulesGiveClocksOnWallAndElapsedTime() {
        long before = System.currentTimeMillis();
        long wall = WallClockModule.create().get().now();
        assertTrue(wall >= before && wall <= System.currentTimeMillis());

        Clock elapsed = ElapsedRealtimeClockModule.create().get();
        long start = elapsed.now();
        // Robolectric's idleFor advances the shadowed clock, so no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(start + 5000, elapsed.now());
    }
}
