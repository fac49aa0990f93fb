package asset.util;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

/** Puts the share handler on its channel, with the engine's Flutter assets and context, and cancels its work on detach. */
public final class FluwxPlugin implements FlutterPlugin {
    public MethodChannel channel;
    public FlutterAssetPlugin handler;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        handler = new FlutterAssetPlugin(binding.getFlutterAssets(), binding.getApplicationContext());
        channel = new MethodChannel(binding.getBinaryMessenger(), "com.jarvanmo/fluwx");
        channel.setMethodCallHandler(handler);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
        handler.onDestroy();
    }
}
