/*
 * On each engine attachment, registers a factory that builds a MapPlatformView for every platform
 * view of VIEW_TYPE, passing the engine's messenger so each view can open its own channel.
 * Detaching does nothing.
 */
package app.plugin2;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/** Registers the PDF view factory under {@link MapPlatformView#VIEW_TYPE}. */
public class PdfViewPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        binding.getPlatformViewRegistry()
                .registerViewFactory(MapPlatformView.VIEW_TYPE, new MapViewFactory(binding.getBinaryMessenger()));
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
    }
}
