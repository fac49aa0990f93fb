/*
 * A Flutter plugin that wires one Wakelock for its whole lifetime. Engine attach and detach
 * register and clear the channel handlers, while activity attach and detach set and clear the
 * wakelock's activity.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

/** The wakelock plugin: sets the host API up on the engine's messenger and hands the wakelock the current activity. */
public final class WakelockPlusPlugin implements FlutterPlugin, ActivityAware {
    private final Wakelock wakelock = new Wakelock();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        WakelockPlusApi.setUp(binding.getBinaryMessenger(), wakelock);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // Passing null removes both channel handlers.
        WakelockPlusApi.setUp(binding.getBinaryMessenger(), null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        wakelock.setActivity(binding.getActivity());
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A configuration change is handled as a full detach, so calls that arrive before
        // reattachment fail with the missing-activity error.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        wakelock.setActivity(null);
    }
}
