/*
 * Builds the input tips request for a keyword and city, then turns the answer's "tips" array into
 * a list of Tip objects in array order. The base class supplies the status check and point
 * parsing. This class names the path, sets the two parameters and reads each tip's fields.
 */
package com.amap.api.col.misc;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

import app.trip.model.TripException;

/**
 * The input tips request: {@code /v3/assistant/inputtips}.
 */
public class InputtipsTask extends HttpRequestBase {
    public InputtipsTypes.InputtipsQuery query;

    public InputtipsTask(Context context, InputtipsTypes.InputtipsQuery query) {
        super(context, query);
        this.query = query;
    }

    @Override
    public String getPath() {
        return "/v3/assistant/inputtips";
    }

    @Override
    public void addParams(Map<String, String> params) {
        params.put("keywords", query.getKeyword());
        params.put("city", query.getCity());
    }

    @Override
    public Object parseResult(String text) throws TripException {
        // A missing "tips" array gives an empty list rather than an error, because the loop
        // condition fails at once.
        JSONArray tips = checkStatus(text).optJSONArray("tips");
        ArrayList<InputtipsTypes.Tip> list = new ArrayList<>();
        for (int i = 0; tips != null && i < tips.length(); i++) {
            JSONObject t = tips.optJSONObject(i);
            InputtipsTypes.Tip tip = new InputtipsTypes.Tip();
            tip.name = t.optString("name");
            tip.poiId = t.optString("id");
            tip.district = t.optString("district");
            tip.adcode = t.optString("adcode");
            tip.address = t.optString("address");
            // The "location" text becomes a point through the base class's parsePoint.
            tip.point = parsePoint(t.optString("location"));
            list.add(tip);
        }
        return list;
    }
}
