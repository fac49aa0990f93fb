/*
 * Turns a batch of TraceLocation points into a JSON request, posts it, parses the corrected points
 * and stores them in TraceCache as segment index of its session. After storing, it asks the
 * session's cache entry, while holding the cache's lock, to send whatever segments are ready to
 * the handler. Any failure, whether a nonzero errcode, a network error, malformed JSON or an unset
 * serverUrl, ends in TraceCache.sendErrorMessage with traceId.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.os.Handler;

import com.amap.api.maps.model.LatLng;
import com.amap.api.trace.TraceLocation;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends one batch of a trace to the trace-correction service and hands the corrected points to
 * TraceCache, which delivers the segments in order; a failure is delivered as an error. The
 * service's base URL is a setting: {@link #serverUrl}.
 * <p>
 * Request: POST {@code <serverUrl>/v4/grasproad/driving?sid=<session>&index=<i>} with a JSON array
 * of {@code {"x": lng, "y": lat, "sp": speed, "ag": bearing, "tm": time in s}}. Answer:
 * {@code {"errcode": 0, "errmsg": ..., "data": {"points": [{"x", "y"}]}}}.
 */
public final class TraceCorrectionWorker {
    /**
     * While null, post throws, so every run reports an error.
     */
    public static volatile String serverUrl = null;

    public final Context context;
    public final Handler handler;
    public final List<TraceLocation> points;
    public final String sessionId;
    public final int traceId;
    public final int index;

    public TraceCorrectionWorker(Context context, Handler handler, List<TraceLocation> points, String sessionId, int traceId, int index) {
        this.context = context;
        this.handler = handler;
        this.points = points;
        this.sessionId = sessionId;
        this.traceId = traceId;
        this.index = index;
    }

    public void run() {
        try {
            JSONArray request = new JSONArray();
            for (TraceLocation point : points) {
                request.put(new JSONObject().put("x", point.getLongitude()).put("y", point.getLatitude())
                        .put("sp", point.getSpeed()).put("ag", point.getBearing()).put("tm", point.getTime() / 1000));
            }
            JSONObject answer = new JSONObject(post(request.toString()));
            // A missing errcode counts as -1 and so as a failure.
            if (answer.optInt("errcode", -1) != 0) {
                TraceCache.sendErrorMessage(handler, traceId, answer.optString("errmsg", "纠偏失败"));
                return;
            }
            JSONArray corrected = answer.getJSONObject("data").getJSONArray("points");
            List<LatLng> segment = new ArrayList<LatLng>();
            for (int i = 0; i < corrected.length(); i++) {
                JSONObject point = corrected.getJSONObject(i);
                // The service gives x as longitude and y as latitude, while LatLng takes latitude
                // first.
                segment.add(new LatLng(point.getDouble("y"), point.getDouble("x")));
            }
            TraceCache cache = TraceCache.getInstance();
            cache.putSegment(sessionId, index, segment);
            // sendPendingSegments runs while this thread holds the cache's monitor, so workers
            // finishing at once call it one at a time.
            synchronized (cache) {
                cache.getEntry(sessionId).sendPendingSegments(handler);
            }
        } catch (Throwable th) {
            // Throwable is caught, so runtime errors also reach the handler as an error message.
            TraceCache.sendErrorMessage(handler, traceId, "纠偏失败: " + th.getMessage());
        }
    }

    public String post(String body) throws Exception {
        if (serverUrl == null) {
            throw new IllegalStateException("no trace-correction service set");
        }
        // The session and batch index travel in the query string; the body carries only the
        // points.
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + "/v4/grasproad/driving?sid=" + sessionId + "&index=" + index).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Ten-second connect and read limits bound how long a worker thread can block.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, n);
                }
            }
            // The whole answer is buffered in memory and decoded as UTF-8.
            return answer.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
