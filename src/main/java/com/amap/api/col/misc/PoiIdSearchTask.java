/*
 * Fetches one POI's details by id and builds a TripSummary from the id, point, name and address of
 * the first entry in the answer's "pois" array.
 */
package com.amap.api.col.misc;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import app.parcelable.PoiSearch;
import app.trip.model.TripException;
import app.trip.model.TripSummary;

/**
 * The POI-by-id request: {@code /v3/place/detail}.
 */
public class PoiIdSearchTask extends HttpRequestBase {
    public String id;

    public PoiIdSearchTask(Context context, String id, PoiSearch.Query query) {
        // The id string is handed to the base class as the request's query object.
        super(context, id);
        this.id = id;
    }

    @Override
    public String getPath() {
        return "/v3/place/detail";
    }

    @Override
    public void addParams(Map<String, String> params) {
        params.put("id", id);
    }

    @Override
    public Object parseResult(String text) throws TripException {
        JSONArray pois = checkStatus(text).optJSONArray("pois");
        // An absent or empty "pois" array gives null rather than an exception, so callers must
        // handle a null result.
        if (pois == null || pois.length() == 0) {
            return null;
        }
        JSONObject p = pois.optJSONObject(0);
        TripSummary poi = new TripSummary(p.optString("id"), parsePoint(p.optString("location")),
                p.optString("name"), p.optString("address"));
        return poi;
    }
}
