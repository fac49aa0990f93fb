package app.plugin;

import java.util.Map;

import io.flutter.plugin.common.MethodChannel;

/**
 * Forwards the code → status map of a permission request as the method-channel reply.
 */
public final class MapResultCallback implements PermissionManager.MapListener {
    public final MethodChannel.Result result;

    public MapResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onResult(Map<Integer, Integer> statuses) {
        this.result.success(statuses);
    }
}
