package io.flutter.plugins;

import asset.util.FluwxPlugin;
import com.example.flutter_chen_updater.FlutterChenUpdaterPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import thumbnail.ThumbnailPlugin;

/** Registers every plugin of the app with the engine, as Flutter's tool would generate it. */
public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().add(new FlutterChenUpdaterPlugin());
        flutterEngine.getPlugins().add(new ThumbnailPlugin());
        flutterEngine.getPlugins().add(new FluwxPlugin());
    }
}
