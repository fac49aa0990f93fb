// Stand-in for Flutter's Android embedding (io.flutter is not served): keeps the registered view
// factories and, on the "flutter/platform_views" channel, creates ("create": id, viewType, params
// encoded with the factory's codec) and disposes ("dispose": id) views as Dart asks.
package io.flutter.plugin.platform;

import android.content.Context;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public final class PlatformViewsController implements PlatformViewRegistry {
    private final Map<String, PlatformViewFactory> factories = new HashMap<>();
    private final Map<Integer, PlatformView> views = new HashMap<>();

    public PlatformViewsController(Context context, BinaryMessenger messenger) {
        new MethodChannel(messenger, "flutter/platform_views").setMethodCallHandler((call, result) -> {
            Map<String, Object> args = call.arguments();
            int id = (Integer) args.get("id");
            if (call.method.equals("create")) {
                PlatformViewFactory factory = factories.get((String) args.get("viewType"));
                if (factory == null || views.containsKey(id)) {
                    result.error("error", "Unknown view type or id in use: " + args, null);
                    return;
                }
                byte[] params = (byte[]) args.get("params");
                Object creationParams = params == null ? null
                        : factory.getCreateArgsCodec().decodeMessage(ByteBuffer.wrap(params));
                views.put(id, factory.create(context, id, creationParams));
                result.success(id);
            } else if (call.method.equals("dispose")) {
                PlatformView view = views.remove(id);
                if (view != null) {
                    view.dispose();
                }
                result.success(null);
            } else {
                result.notImplemented();
            }
        });
    }

    @Override
    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewTypeId, factory) == null;
    }

    public PlatformView getPlatformViewById(int id) {
        return views.get(id);
    }
}
