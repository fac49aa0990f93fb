/*
 * Forwards a boolean from a PermissionManager listener to a Flutter method call as its success
 * result.
 */
package app.plugin;

import io.flutter.plugin.common.MethodChannel;

public final class BoolResultHandler implements PermissionManager.BoolListener {
    public final MethodChannel.Result result;

    public BoolResultHandler(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onResult(boolean z) {
        this.result.success(z);
    }
}
