/*
 * Connects a Flutter method channel for permissions to native code: engine attach builds a
 * PermissionManager and a method handler around it, activity attach hands the manager the activity
 * and registers it for activity and permission results, and the detach callbacks undo these steps.
 */
package app.plugin;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

// 注册权限方法通道，并将 Activity 结果和权限请求结果转发给 PermissionManager
public final class PermissionPlugin implements FlutterPlugin, ActivityAware
{
    public MethodChannel channel;
    public PermissionManager permissionManager;
    public ActivityPluginBinding activityBinding;
    public PermissionMethodHandler methodCallHandler;

    /**
     * Unregisters the handler before dropping references so the channel stops dispatching calls;
     * permissionManager is kept.
     */
    public final void teardownChannel()
	{
        channel.setMethodCallHandler(null);
        channel = null;
        methodCallHandler = null;
    }

    @Override
    public void onDetachedFromActivity() {
        // Listeners are removed while activityBinding is still set; nulling it first would make
        // removeListeners skip and leave the manager registered.
        detachActivity();
        removeListeners();
        activityBinding = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        // A configuration change replays the full attach path with the new binding.
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onAttachedToEngine(FlutterPlugin.FlutterPluginBinding binding) {
        // The manager must exist before setupChannel, which passes it into the method handler.
        permissionManager = new PermissionManager(binding.getApplicationContext());
        setupChannel(binding.getApplicationContext(), binding.getBinaryMessenger());
    }

    @Override
    public void onDetachedFromEngine(FlutterPlugin.FlutterPluginBinding binding) {
        teardownChannel();
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        attachActivity(binding.getActivity());
        // The binding is stored before addListeners, which does nothing while activityBinding is
        // null.
        activityBinding = binding;
        addListeners();
    }

    public final void attachActivity(Activity activity) {
        if (permissionManager != null) {
            permissionManager.setActivity(activity);
        }
    }

    public final void detachActivity() {
        if (permissionManager != null) {
            permissionManager.setActivity(null);
        }
    }

    public final void removeListeners() {
        if (activityBinding != null) {
            activityBinding.removeActivityResultListener(permissionManager);
            activityBinding.removeRequestPermissionsResultListener(permissionManager);
        }
    }

    public final void setupChannel(Context context, BinaryMessenger binaryMessenger) {
        // This name must match the channel the Dart side opens.
        channel = new MethodChannel(binaryMessenger, "flutter.baseflow.com/permissions/methods");
        methodCallHandler = new PermissionMethodHandler(context, new PermissionRequester(), permissionManager, new RouteRailway());
        channel.setMethodCallHandler(methodCallHandler);
    }

    public final void addListeners() {
        if (activityBinding != null) {
            activityBinding.addActivityResultListener(permissionManager);
            activityBinding.addRequestPermissionsResultListener(permissionManager);
        }
    }
}
