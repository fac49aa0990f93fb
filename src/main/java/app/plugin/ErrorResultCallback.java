package app.plugin;

import io.flutter.plugin.common.MethodChannel;

/**
 * Forwards an error code and its description as the method-channel's error reply.
 */
public final class ErrorResultCallback implements StringCallback {
    public final MethodChannel.Result result;

    public ErrorResultCallback(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public final void onComplete(String code, String description) {
        this.result.error(code, description, null);
    }
}
