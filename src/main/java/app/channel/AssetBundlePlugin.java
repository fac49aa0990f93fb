/*
 * The channel exists only between engine attach and detach. Attach creates the channel and its
 * handler, and detach clears both. Detach therefore relies on a prior attach having set the
 * channel.
 */
package app.channel;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodChannel;

import app.assets.AssetExtractor;

/**
 * Sets the asset-bundle dispatcher, over an AssetExtractor of the application context, on its channel.
 */
public final class AssetBundlePlugin implements FlutterPlugin {
  public static final String CHANNEL = "com.symetia.ceram/asset_bundle";
  private MethodChannel channel;

  @Override
  public void onAttachedToEngine(FlutterPluginBinding binding) {
    channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL);
    channel.setMethodCallHandler(new MethodCallDispatcher(new AssetExtractor(binding.getApplicationContext())));
  }

  @Override
  public void onDetachedFromEngine(FlutterPluginBinding binding) {
    // Removing the handler stops the channel from delivering further calls to the extractor.
    channel.setMethodCallHandler(null);
    channel = null;
  }
}
