/*
 * Routes each Flutter method-channel call to the MethodCommand named by the call's method string,
 * passing it the shared AssetExtractor along with the call and its result.
 */
package app.channel;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import app.assets.AssetExtractor;

public class MethodCallDispatcher implements MethodChannel.MethodCallHandler {
  public final AssetExtractor commands;

  public MethodCallDispatcher(AssetExtractor commands) {
    this.commands = commands;
  }

  @Override
  public void onMethodCall(MethodCall call, MethodChannel.Result result) {
    MethodCommand.valueOf(call.method).invoke(commands, call, result);
  }
}
