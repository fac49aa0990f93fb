package com.amap.api.col.misc;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The offline-map UI's views come from the SDK resource package, the asset
 * amap_resource1_0_0.png (an APK holding the layouts, drawables and ids that R names). It is copied
 * out of the assets once, loaded into its own Resources, and layouts are inflated from it through
 * a LayoutInflaterContext.
 */
public final class ResourceInflater {
    public static final String PACKAGE_ASSET = "amap_resource1_0_0.png";
    public static Resources resources;

    public static View inflate(Context context, int layoutId) {
        load(context);
        LayoutInflaterContext wrapper = new LayoutInflaterContext(context, 0, ResourceInflater.class.getClassLoader());
        return LayoutInflater.from(wrapper).inflate(layoutId, null);
    }

    /**
     * The package's Resources; null until a view has been inflated.
     */
    public static Resources getResources() {
        return resources;
    }

    public static synchronized void load(Context context) {
        if (resources != null) {
            return;
        }
        try {
            File file = new File(context.getCacheDir(), PACKAGE_ASSET);
            try (InputStream in = context.getAssets().open(PACKAGE_ASSET); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            AssetManager assets = AssetManager.class.newInstance();
            AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, file.getAbsolutePath());
            Resources app = context.getResources();
            resources = new Resources(assets, app.getDisplayMetrics(), app.getConfiguration());
        } catch (Throwable th) {
            ErrorLogger.report(th, "ResourceInflater", "load");
        }
    }
}
