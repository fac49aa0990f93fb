package com.amap.api.col.misc;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends reports, link logs and config requests to the log collector. Its base URL is a setting:
 * {@link #serverUrl}, null until set, when nothing is sent and -1 is answered.
 */
public final class UploadClient {
    public static volatile String serverUrl = null;

    /**
     * Sends the config request when its source says it is due; answers the HTTP status, 0 when not
     * due.
     */
    public static int submit(RequestParams params) throws Exception {
        if (params.callback != null && !params.callback.isDue()) {
            return 0;
        }
        int status = post(params.context, params.category, "config", params.task.toBytes());
        if (status == 200 && params.callback != null) {
            params.callback.onSent();
        }
        return status;
    }

    /**
     * Sends a report body through the params' stage chain.
     */
    public static void send(String key, String body, RequestParams params) throws Exception {
        byte[] data = body.getBytes("UTF-8");
        if (params.transformer != null) {
            data = params.transformer.process(data);
        }
        post(params.context, params.category, key, data);
    }

    public static int post(Context context, String category, String key, byte[] data) {
        String base = serverUrl;
        if (base == null) {
            return -1;
        }
        HttpURLConnection connection = null;
        try {
            String query = "?category=" + URLEncoder.encode(String.valueOf(category), "UTF-8") + "&key=" + URLEncoder.encode(String.valueOf(key), "UTF-8")
                    + "&pkg=" + URLEncoder.encode(context == null ? "" : context.getPackageName(), "UTF-8");
            connection = (HttpURLConnection) new URL(base + "/log" + query).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(data);
            }
            return connection.getResponseCode();
        } catch (Exception e) {
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
