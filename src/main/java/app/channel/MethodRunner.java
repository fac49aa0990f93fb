/*
 * One operation that a channel command runs against the AssetExtractor, the incoming call and its
 * result.
 */
package app.channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.assets.AssetExtractor;

public interface MethodRunner {
  void invoke(AssetExtractor handler, MethodCall call, MethodChannel.Result result);
}
