/*
 * Passes an int reported by a RouteRailway listener back to the waiting Flutter method call as
 * success.
 */
package app.plugin;

import io.flutter.plugin.common.MethodChannel;

public final class IntResultHandler implements RouteRailway.IntListener {
    public final MethodChannel.Result result;

    public IntResultHandler(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onResult(int i) {
        this.result.success(i);
    }
}
