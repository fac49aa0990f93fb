/*
 * Talks to the wakelock plugin's pigeon channels as Dart would, encoding requests and decoding
 * replies with MessageCodec. One test uses a set-up activity and checks that the window's
 * keep-screen-on flag follows toggle. The other uses an engine with no activity and checks that
 * both calls answer the error envelope.
 */
package unnamed;

import static android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.symetia.ceram.DartSide;
import com.symetia.ceram.MainActivity;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WakelockPlusPluginTest {
    /**
     * Channel names are this prefix plus the method name, such as toggle.
     */
    private static final String API = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
    private final MessageCodec codec = new MessageCodec();

    /** Sends a request encoded as Dart's pigeon code encodes it, and decodes the reply list. */
    private List<?> send(DartSide dart, String call, Object request) {
        return (List<?>) codec.decodeMessage(dart.send(API + call, codec.encodeMessage(request)));
    }

    @Test
    public void toggleSetsAndClearsTheWindowsKeepScreenOnFlag() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartSide dart = new DartSide(activity.getFlutterEngine());
        // A void call succeeds as a one-element list holding null.
        assertEquals(Collections.singletonList(null), send(dart, "toggle", List.of(new ToggleMessage(true))));
        assertEquals(List.of(new IsEnabledMessage(true)), send(dart, "isEnabled", null));
        // Masking with the flag isolates its bit: the reading is the flag value when it is set and
        // 0 when it is cleared.
        assertEquals(FLAG_KEEP_SCREEN_ON, activity.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON);
        assertEquals(Collections.singletonList(null), send(dart, "toggle", List.of(new ToggleMessage(false))));
        assertEquals(List.of(new IsEnabledMessage(false)), send(dart, "isEnabled", null));
        assertEquals(0, activity.getWindow().getAttributes().flags & FLAG_KEEP_SCREEN_ON);
    }

    @Test
    public void beforeAnActivityIsAttachedBothCallsAnswerTheErrorEnvelope() {
        FlutterEngine engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        // An engine built by hand has no plugins until they are registered here, and no activity
        // is ever attached to it.
        GeneratedPluginRegistrant.registerWith(engine);
        DartSide dart = new DartSide(engine);
        for (List<?> reply : Arrays.asList(send(dart, "toggle", List.of(new ToggleMessage(true))),
                send(dart, "isEnabled", null))) {
            // The error envelope holds three strings: the exception's simple class name, its
            // toString, and details that begin with the cause and the stack trace.
            assertEquals("IllegalStateException", reply.get(0));
            assertEquals("java.lang.IllegalStateException: The wakelock needs an activity in the foreground", reply.get(1));
            assertTrue((String) reply.get(2), ((String) reply.get(2)).startsWith("Cause: null, Stacktrace: "));
        }
    }
}
