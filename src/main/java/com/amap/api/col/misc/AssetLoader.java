package com.amap.api.col.misc;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Downloads a custom style's data from the style server on the SDK pool and hands it to the
 * callback with its type (0 extra data, 1 style data, 2 a zip of both). The server's base URL is a
 * setting: {@link #serverUrl}; nothing is fetched while it is null.
 */
public final class AssetLoader {
    public static volatile String serverUrl = null;

    public final Context context;
    public final Callback callback;
    public final int type;
    public final String name;
    public String styleId;

    public AssetLoader(Context context, Callback callback, int type, String name) {
        this.context = context;
        this.callback = callback;
        this.type = type;
        this.name = name;
    }

    public void setStyleId(String styleId) {
        this.styleId = styleId;
    }

    public void start() {
        final String base = serverUrl;
        final String id = styleId;
        if (base == null || id == null) {
            return;
        }
        HttpTask.getInstance().execute(new TraceTask() {
            @Override
            public void runTask() {
                try {
                    String url = base + "/style?id=" + URLEncoder.encode(id, "UTF-8") + "&type=" + type + (name == null ? "" : "&name=" + URLEncoder.encode(name, "UTF-8"));
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        callback.onLoaded(out.toByteArray(), type);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Throwable th) {
                    ErrorLogger.report(th, "AssetLoader", "start");
                }
            }
        });
    }

    public interface Callback {
        void onLoaded(byte[] data, int type);

        void applyLoadedData(byte[] data, int type);
    }
}
