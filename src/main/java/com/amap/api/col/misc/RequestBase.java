package com.amap.api.col.misc;

import com.amap.api.location.DPoint;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.trip.model.TripException;

/**
 * Base of the search requests: the form parameters every request sends (key, output, language)
 * and the URL from the configured base plus the request's path.
 */
public abstract class RequestBase extends ClientContext {
    /**
     * Path under the base URL, such as "/v3/place/text".
     */
    public abstract String getPath();

    /**
     * The request's own parameters, without key, output and language.
     */
    public abstract void addParams(Map<String, String> params);

    @Override
    public String getIPV6URL() {
        return app.trip.model.RequestConfig.getInstance().getBaseUrl() + getPath() + "?";
    }

    @Override
    public Map<String, String> getParams() {
        Map<String, String> params = new java.util.LinkedHashMap<>();
        params.put("key", ValidationUtil.getApiKey());
        addParams(params);
        params.put("output", "json");
        params.put("language", app.trip.model.RequestConfig.getInstance().getLanguage());
        return params;
    }

    /**
     * Parses an answer and checks its status: v3/v5 {@code status} "1", v4 {@code errcode} 0. A
     * failure throws with the message of its code (infocode 10001 invalid key, 20000 invalid
     * parameter), else with the service's own message.
     */
    public static JSONObject checkStatus(String text) throws TripException {
        try {
            JSONObject json = new JSONObject(text);
            boolean ok = json.has("errcode") ? json.optInt("errcode", -1) == 0 : "1".equals(json.optString("status"));
            if (!ok) {
                String infocode = json.has("errcode") ? json.optString("errcode") : json.optString("infocode");
                String info = json.has("errmsg") ? json.optString("errmsg") : json.optString("info");
                throw new TripException("10001".equals(infocode) ? TripException.INVALID_KEY
                        : "20000".equals(infocode) ? TripException.INVALID_PARAMETER : info);
            }
            return json;
        } catch (JSONException e) {
            throw new TripException("\u534f\u8bae\u89e3\u6790\u9519\u8bef - ProtocolException");
        }
    }

    /**
     * A point written "lng,lat", or null.
     */
    public static DPoint parsePoint(String text) {
        if (text == null || !text.contains(",")) {
            return null;
        }
        String[] parts = text.split(",");
        return new DPoint(Double.parseDouble(parts[1]), Double.parseDouble(parts[0]));
    }

    /**
     * The points of a polyline written "lng,lat;lng,lat".
     */
    public static List<DPoint> parsePoints(String text) {
        List<DPoint> points = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(";")) {
                DPoint p = parsePoint(part);
                if (p != null) {
                    points.add(p);
                }
            }
        }
        return points;
    }

    public static String pointString(DPoint p) {
        return p == null ? null : p.getLongitude() + "," + p.getLatitude();
    }
}
