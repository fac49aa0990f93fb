/*
 * Builds a geocode request for an address in a city and parses the answer's geocodes into PoiInfo
 * entries. The request also supplies a cache key built from its URL and parameters.
 */
package com.amap.api.col.misc;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.model.PoiInfo;
import app.model.StringPair;
import app.trip.model.TripException;

/**
 * The geocode request: {@code /v3/geocode/geo} for an address (first) in a city (second).
 */
public class GeocodeNameTask extends HttpRequestBase {
    public StringPair query;

    public GeocodeNameTask(Context context, StringPair query) {
        super(context, query);
        this.query = query;
    }

    @Override
    public String getPath() {
        return "/v3/geocode/geo";
    }

    /**
     * Cached under the whole request, URL and parameters, whose path names the registered cache.
     */
    @Override
    public HandlerRegistry.CacheKey buildRequest() {
        HandlerRegistry.CacheKey key = new HandlerRegistry.CacheKey();
        // The key joins the IPv6 URL with the parameter map's text form, so requests that differ
        // in address or city get different keys.
        key.name = getIPV6URL() + getParams();
        return key;
    }

    @Override
    public void addParams(Map<String, String> params) {
        // A null address or city is stored as null.
        params.put("address", query.first);
        params.put("city", query.second);
    }

    @Override
    public Object parseResult(String text) throws TripException {
        JSONArray geocodes = checkStatus(text).optJSONArray("geocodes");
        ArrayList<PoiInfo> list = new ArrayList<>();
        // A missing geocodes array makes the loop end at once, so the result is an empty list, not
        // null.
        for (int i = 0; geocodes != null && i < geocodes.length(); i++) {
            JSONObject g = geocodes.optJSONObject(i);
            PoiInfo info = new PoiInfo();
            // Each entry's formatted address becomes its name.
            info.setName(g.optString("formatted_address"));
            info.setProvince(g.optString("province"));
            info.setCity(g.optString("city"));
            info.setAdCode(g.optString("adcode"));
            // The location string is turned into a point by parsePoint.
            info.setPoint(parsePoint(g.optString("location")));
            list.add(info);
        }
        return list;
    }
}
