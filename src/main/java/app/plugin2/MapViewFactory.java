/*
 * Creates map platform views for Flutter. Creation arguments are decoded with the standard message
 * codec, and each create call passes them as a string-keyed map, together with the context, view
 * id and shared messenger, to MapPlatformView.
 */
package app.plugin2;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

public class MapViewFactory extends PlatformViewFactory {
    public final BinaryMessenger messenger;

    public MapViewFactory(BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(final Context context, int i, Object o) {
        // Unchecked cast: a non-map argument throws ClassCastException here, while null is passed
        // on as a null map.
        Map<String, Object> creationParams = (Map<String, Object>) o;
        return new MapPlatformView(context,messenger,i,creationParams);
    }
}
