/*
 * Adds a fixed list of seven plugins, each newly constructed, to a FlutterEngine's plugin registry
 * in one call.
 */
package io.flutter.plugins;

import app.channel.AssetBundlePlugin;
import app.plugin.PermissionPlugin;
import app.plugin2.PdfViewPlugin;
import asset.util.FluwxPlugin;
import com.example.flutter_chen_updater.FlutterChenUpdaterPlugin;
import io.flutter.embedding.engine.FlutterEngine;
import thumbnail.ThumbnailPlugin;
import unnamed.WakelockPlusPlugin;

/** Registers every plugin of the app with the engine, as Flutter's tool would generate it. */
public final class GeneratedPluginRegistrant {
    /**
     * Private, so the class is used only through its static method.
     */
    private GeneratedPluginRegistrant() {
    }

    /**
     * Each call builds new plugin objects, so every engine passed in gets its own instances.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new FlutterChenUpdaterPlugin());
        flutterEngine.getPlugins().add(new ThumbnailPlugin());
        flutterEngine.getPlugins().add(new PdfViewPlugin());
        flutterEngine.getPlugins().add(new PermissionPlugin());
        flutterEngine.getPlugins().add(new AssetBundlePlugin());
        flutterEngine.getPlugins().add(new WakelockPlusPlugin());
        flutterEngine.getPlugins().add(new FluwxPlugin());
    }
}
