/*
 * Routes each permission-channel call by method name to PermissionManager, RouteRailway or
 * PermissionRequester. It wraps the call's Result in reply objects, so the answer can arrive later
 * through those classes' callbacks. Methods it does not know answer notImplemented.
 */
package app.plugin;

import android.content.Context;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * The permission channel's handler: each method takes the permission's code (requestPermissions a list of
 * codes) and hands it to the part that answers it.
 */
public final class PermissionMethodHandler implements MethodChannel.MethodCallHandler {
    private final Context context;
    private final PermissionRequester permissionRequester;
    private final PermissionManager permissionManager;
    private final RouteRailway routeRailway;

    public PermissionMethodHandler(Context context, PermissionRequester permissionRequester,
            PermissionManager permissionManager, RouteRailway routeRailway) {
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.permissionManager = permissionManager;
        this.routeRailway = routeRailway;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // One error wrapper is made per call. The manager's checks stop at their first error, so
        // each call is answered through only one of its two wrappers.
        StringCallback errors = new ErrorResultCallback(result);
        switch (call.method) {
            case "checkServiceStatus":
                // The argument must be an Integer permission code, or the cast throws
                // ClassCastException before any answer is sent.
                routeRailway.checkServiceStatus((Integer) call.arguments(), context, new IntResultHandler(result));
                break;
            case "checkPermissionStatus":
                permissionManager.checkPermissionStatus((Integer) call.arguments(), new IntResultCallback(result), errors);
                break;
            case "requestPermissions":
                // The argument is passed unchecked as the list of codes. A request made while
                // another is running is answered with an error.
                permissionManager.requestPermissions(call.arguments(), new MapResultCallback(result), errors);
                break;
            case "shouldShowRequestPermissionRationale":
                permissionManager.shouldShowRequestPermissionRationale((Integer) call.arguments(),
                        new BoolResultHandler(result), errors);
                break;
            case "openAppSettings":
                // Needs no code and no errors wrapper; the requester itself answers true or false.
                permissionRequester.openAppSettings(context, new BoolResultCallback(result));
                break;
            default:
                result.notImplemented();
                break;
        }
    }
}
