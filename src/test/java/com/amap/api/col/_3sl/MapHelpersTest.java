/*
 * Runs three helpers against controlled inputs. Camera messages from Oooo0_2 run against mapState,
 * a Proxy over IGLMapState. The thread pool from o0O00.OooO0O0 is checked for its thread name.
 * Tokens from o0O00000.OooO00o are checked by trying every five-digit number through OooO00o_2.
 */
package com.amap.api.col._3sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import com.autonavi.amap.api.mapcore.IGLMapState;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The camera-update factory, the thread-pool factory and the token maker.
 */
@RunWith(RobolectricTestRunner.class)
public class MapHelpersTest {
    /** A map state at zoom 19 that records what the messages set; a P20 point is the screen point times 10. */
    static IGLMapState mapState(Map<String, Object> calls) {
        return (IGLMapState) Proxy.newProxyInstance(IGLMapState.class.getClassLoader(), new Class<?>[] {IGLMapState.class},
                (proxy, method, args) -> {
                    // One argument is stored bare and several as the array; a later call to the
                    // same method overwrites the entry.
                    calls.put(method.getName(), args == null ? null : args.length == 1 ? args[0] : args);
                    if (method.getName().equals("screenToP20Point")) {
                        ((Point) args[2]).set((int) args[0] * 10, (int) args[1] * 10);
                    }
                    // A primitive float result can't be null without throwing, so float getters
                    // answer 19 for getMapZoomer and 0 otherwise.
                    return method.getReturnType() == float.class ? (method.getName().equals("getMapZoomer") ? 19f : 0f) : null;
                });
    }

    @Test
    public void cameraMessagesZoomWithinTheLimitsAndScrollTheCentre() {
        Map<String, Object> calls = new HashMap<>();
        Oooo0_2.OooOOO0(3f).runCameraUpdate(mapState(calls));
        // 19 + 3 would be 22, but 20 is set, so zoom-in stops at 20.
        assertEquals(20f, (Float) calls.get("setMapZoomer"), 0f);
        Oooo0_2.OooOO0o().runCameraUpdate(mapState(calls));
        assertEquals(18f, (Float) calls.get("setMapZoomer"), 0f);

        AbstractCameraUpdateMessage scroll = Oooo0_2.OooO0OO(100, -50);
        scroll.width = 1080;
        scroll.height = 1920;
        // With a 1080x1920 view, the centre (540, 960) moves by (100, -50) to (640, 910), which
        // the proxy turns into the P20 point (6400, 9100).
        scroll.runCameraUpdate(mapState(calls));
        Object[] centre = (Object[]) calls.get("setMapGeoCenter");
        assertEquals(6400.0, (Double) centre[0], 0);
        assertEquals(9100.0, (Double) centre[1], 0);
    }

    @Test
    public void threadPoolRunsTasksOnNamedThreads() throws Exception {
        CompletableFuture<String> name = new CompletableFuture<>();
        o0O00.OooO0O0("search-pool-%d").execute(() -> name.complete(Thread.currentThread().getName()));
        // %d is filled from 1 for the pool's first thread.
        assertEquals("search-pool-1", name.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void tokensAreEightDigitsEndingInKeyAndSeed() {
        for (int i = 0; i < 50; i++) {
            String token = o0O00000.OooO00o();
            assertTrue(token, token.matches("[0-9]{8}"));
            // Digit 5 is the key and digits 6 and 7 are the seed; the first five digits must be
            // what OooO00o_2 makes of some five-digit number under that key.
            int key = token.charAt(5) - '0';
            int seed = Integer.parseInt(token.substring(6));
            o0O00000.OooO00o_2 shuffler = new o0O00000.OooO00o_2(o0O00000.OooO00o, seed);
            assertTrue(token, decodes(shuffler, key, token.substring(0, 5)));
        }
    }

    /** Whether the five digits are a five-digit number, shifted by the key. */
    static boolean decodes(o0O00000.OooO00o_2 shuffler, int key, String digits) {
        // All 100000 zero-padded candidates are tried, so a token passes if any of them maps to
        // its first five digits.
        for (int d = 0; d < 100000; d++) {
            if (digits.equals(shuffler.OooO0OO(key, String.format("%05d", d)))) {
                return true;
            }
        }
        return false;
    }
}
