/*
 * Adapts a boolean callback to a Flutter method channel, returning the value as the call's success
 * result.
 */
package app.plugin;

import io.flutter.plugin.common.MethodChannel;

public final class BoolResultCallback implements PermissionRequester.BoolCallback {
    public final MethodChannel.Result result;

    public BoolResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onResult(boolean z) {
        this.result.success(z);
    }
}
