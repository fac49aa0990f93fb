/*
 * Assembles the JSON text of crash and ANR reports and fills the params an upload carries. A
 * caller makes a session id, builds a header from the context and an optional SDK config, then
 * passes that header text to buildBody or buildBodyWithType. Those parse the header back into an
 * object and nest it with the id, type, title, content and a millisecond timestamp. newParams
 * reuses a RequestParams held by a weak reference, and applyParams then sets its context and
 * limits.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Builds crash and ANR reports: a header naming the app, device and SDK, and a body with the
 * session id, type, title and content.
 */
public final class ReportBuilder {
    public static String newSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String buildHeader(Context context, SdkRequestConfig config) {
        try {
            JSONObject header = new JSONObject();
            header.put("pkg", context.getPackageName());
            header.put("model", Build.MODEL);
            header.put("os", Build.VERSION.RELEASE);
            // A null config leaves out the sdk and sdkVersion keys instead of failing.
            if (config != null) {
                header.put("sdk", config.getName());
                header.put("sdkVersion", config.getVersion());
            }
            return header.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public static String buildBody(String header, String sessionId, String title, String content) {
        // Type 1 is the default report type.
        return buildBodyWithType(header, sessionId, 1, title, content);
    }

    public static String buildBodyWithType(String header, String sessionId, int type, String title, String content) {
        // A null title or content gives null, and so does a header that is not a JSON object,
        // since parsing it throws JSONException.
        if (title == null || content == null) {
            return null;
        }
        try {
            return new JSONObject().put("header", new JSONObject(header)).put("id", sessionId).put("type", type)
                    .put("title", title).put("content", content).put("time", System.currentTimeMillis()).toString();
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * The params held by the reference, or new ones.
     */
    public static RequestParams newParams(WeakReference ref) {
        Object held = ref == null ? null : ref.get();
        // A cleared or null reference, or one holding anything else, gives fresh params.
        return held instanceof RequestParams ? (RequestParams) held : new RequestParams();
    }

    public static void applyParams(Context context, RequestParams params, String category, int maxCount, int maxSize, String version) {
        // The application context is stored, so the params keep no reference to an activity.
        params.context = context.getApplicationContext();
        params.category = category;
        params.maxCount = maxCount;
        params.maxSize = maxSize;
        params.version = version;
    }
}
