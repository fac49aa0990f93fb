package app.channel;

import android.net.Uri;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.assets.AssetExtractor;

/**
 * One command per asset-bundle operation; each constant is named as the Dart method that runs it.
 */
public enum MethodCommand implements MethodRunner {
  /** Takes {"uri": a content URI of a zip}; answers whether it was extracted into flutter_assets. */
  extractFromUri {
    @Override
    public void invoke(AssetExtractor handler, MethodCall call, MethodChannel.Result result) {
      result.success(handler.extractFromUri(Uri.parse(call.argument("uri"))));
    }
  },
  clearFlutterAssets {
    @Override
    public void invoke(AssetExtractor handler, MethodCall call, MethodChannel.Result result) {
      handler.clearFlutterAssets();
      result.success(null);
    }
  },
  getDataDirectory {
    @Override
    public void invoke(AssetExtractor handler, MethodCall call, MethodChannel.Result result) {
      result.success(handler.getDataDirectory().getPath());
    }
  }
}
