/*
 * Static entry point for link logging. Helpers build a message and call log with status 0 for info
 * or 1 for error and a key, "normal" or "overlay", that picks a writer from the loggers map filled
 * by registerLoggers. Overlay reports go to a CounterLogWriter that writes counted summaries,
 * normal ones to a NormalLogWriter that writes each line. initLogger must run first, since log
 * drops keys with no writer. LogConfig.enabled gates dispatch and debugEnabled adds a logcat echo;
 * applyConfig sets the first from JSON, and flushLoggers makes every writer finish.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.PolylineOptions;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public abstract class LinkLogger {
    public static Map loggers = new ConcurrentHashMap();
    /**
     * Passed by every helper as the tag argument of log; starts empty.
     */
    public static String tag = "";

    /**
     * Casts each element to MarkerOptions and logs it as an overlay error; a null list logs
     * nothing.
     */
    public static void logMarkers(String methodName, String log, List src) {
        if (src != null) {
            for (MarkerOptions item : (List<MarkerOptions>) src) {
                logMarker(methodName, log, item);
            }
        }
    }

    public static void flushLoggers() {
        try {
            if (LogConfig.enabled) {
                Set<Map.Entry<String, StatusCallback>> entries = loggers.entrySet();
                for (Map.Entry<String, StatusCallback> entry : entries) {
                    entry.getValue().onFinish();
                }
            }
        } catch (Throwable e) {

        }
    }

    public static void printLog(int status, String methodName, String log) {
        if (status == 0) {
            Log.i("linklog", methodName + " " + log);
        } else {
            Log.e("linklog", methodName + " " + log);
        }
    }

    /**
     * The stored text is method and msg joined with no separator, so "addMarker" and " failed"
     * give "addMarker failed"; the logcat echo happens even when dispatch is disabled, since only
     * debugEnabled gates it.
     */
    public static void log(int status, String key, String tag1, String method,
                            String msg) {
        try {
            String log = method + msg;

            if (LogConfig.debugEnabled) {
                printLog(status, tag1, log);
            }

            if (LogConfig.enabled) {
                if (loggers != null) {
                    // Keys with no registered writer are dropped silently.
                    StatusCallback logger = (StatusCallback) loggers.get(key);
                    if (logger != null) {
                        logger.onStatus(status, tag1, log);
                    }
                }
            }
        } catch (Throwable e) {

        }

    }

    public static void initLogger(Context context) {
        if (context != null) {
            try {
                // Writers are registered before the manager is initialised; calling this again
                // replaces both writers, though counts already held survive because
                // CounterLogWriter keeps them in a static map.
                registerLoggers();
                LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).init(context.getApplicationContext());
            } catch (Throwable e) {

            }
        }
    }

    public static void logMarker(String methodName, String log, MarkerOptions src) {
        if (src != null) {
            // Marker position and icons are appended to the message, and every marker is logged at
            // error level.
            logOverlayError(methodName, log + " " + src.getPosition() + " " + src.getIcons());
        } else {
            logOverlayError(methodName, log);
        }
    }

    public static void logNormal(String methodName, String log) {
        log(0, "normal", tag, methodName, log);
    }


    public static void logPolygon(String methodName, String log, PolygonOptions src) {
        if (src != null) {
            StringBuilder sb = new StringBuilder();
            List<LatLng> pointslist = src.getPoints();
            // With a null point list the size part is skipped, so the message reads like "msg
            // ;width=...", otherwise "msg points size =4;width=...".
            if (pointslist != null) {
                sb.append("points size =").append(pointslist.size());
            }
            logOverlayError(methodName, log + " " + sb.append(";width=").append(src.getStrokeWidth()).append(";fillColor=").append(src.getFillColor()).append(";strokeColor=").append(src.getStrokeColor()).append(";visible=").append(src.isVisible()).toString());
        } else {
            logOverlayError(methodName, log);
        }
    }

    public static void logPolyline(String methodName, String log, PolylineOptions src) {
        if (src != null) {
            StringBuilder sb = new StringBuilder();
            List<LatLng> pointslist = src.getPoints();
            if (pointslist != null) {
                sb.append("points size =").append(pointslist.size());
            }
            logOverlayError(methodName, log + " " + sb.append(";width=").append(src.getWidth()).append(";color=").append(src.getColor()).append(";visible=").append(src.isVisible()).toString());
        } else {
            logOverlayError(methodName, log);
        }
    }

    public static void logOverlayError(String methodName, String log) {
        log(1, "overlay", tag, methodName, log);
    }

    public static void logNormalError(String methodName, String log) {
        log(1, "normal", tag, methodName, log);
    }

    /**
     * LogConfig.enabled follows "able" whatever else the config says, but the manager is updated
     * only when "di" is false or "dis" passes Base64Codec.isMatch; each flag falls back to false
     * when absent.
     */
    public static void applyConfig(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                String ableStr = jsonObject.optString("able", "");
                boolean able = ConfigUtils.parseBoolean(ableStr, false);
                String mobileStr = jsonObject.optString("mobile", "");
                boolean mobile = ConfigUtils.parseBoolean(mobileStr, false);
                String debugUploadStr = jsonObject.optString("debugupload", "");
                boolean debugUpload = ConfigUtils.parseBoolean(debugUploadStr, false);
                String debugWriteStr = jsonObject.optString("debugwrite", "");
                boolean debugWrite = ConfigUtils.parseBoolean(debugWriteStr, false);
                String forcedUploadStr = jsonObject.optString("forcedUpload", "");
                boolean forcedUpload = ConfigUtils.parseBoolean(forcedUploadStr, false);

                LogConfig.enabled = able;
                String defaultDiStr = jsonObject.optString("di", "");
                boolean isDi = ConfigUtils.parseBoolean(defaultDiStr, false);
                String disString = jsonObject.optString("dis", "");
                if (isDi == false || Base64Codec.isMatch(disString)) {
                    String filter = jsonObject.optString("filter", "");
                    // String.split keeps a lone empty string for an empty filter, so a missing
                    // "filter" gives the one-element list [""], while "a&b" gives [a, b].
                    List<String> filterLists = Arrays.asList(filter.split("&"));
                    LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).updateConfig(able, mobile, debugWrite, debugUpload, filterLists);
                    // Forced upload is only ever switched on here; a false value leaves the
                    // manager's current setting as it is.
                    if (forcedUpload) {
                        LinkLogManager.getInstance(BitmapUtils.getSdkInfo()).setForcedUpload(forcedUpload);
                    }
                }
            } catch (Throwable e) {

            }
        }
    }

    public static void registerLoggers() {
        try {
            loggers.put("overlay", new CounterLogWriter());
            loggers.put("normal", new NormalLogWriter());
        } catch (Throwable e) {

        }
    }

    public static void logOverlayInfo(String methodName, String log) {
        log(0, "overlay", tag, methodName, log);
    }

}
