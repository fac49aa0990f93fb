/*
 * Forwards an int from a PermissionManager listener to a Flutter method call as its success reply.
 */
package app.plugin;

import io.flutter.plugin.common.MethodChannel;

public final class IntResultCallback implements PermissionManager.IntListener {
    public final MethodChannel.Result result;

    public IntResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onResult(int i) {
        this.result.success(i);
    }
}
