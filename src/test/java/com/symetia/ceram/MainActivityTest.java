/*
 * Checks that a set-up MainActivity has the updater plugin on its engine: a known method answers
 * the device SDK level, and an unknown one gets a null reply, which DartSide reports as
 * notImplemented.
 */
package com.symetia.ceram;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsWithPluginsRegisteredAndAnswersOverTheirChannels() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartSide dart = new DartSide(activity.getFlutterEngine());
        assertEquals(Build.VERSION.SDK_INT, dart.call("flutter_chen_updater", "getAndroidSdkVersion", null));
        assertEquals("notImplemented", dart.invoke("flutter_chen_updater", "noSuchMethod", null).kind);
    }
}
