package com.amap.api.col.misc;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

import app.model.RouteQuery;
import app.model.RouteResult;
import app.trip.model.TripException;

/**
 * The reverse geocode request: {@code /v3/geocode/regeo}. The address goes to the result's
 * formatted-address, province, city, district and adcode fields, and its POIs to the POI list.
 */
public class RegeocodeTask extends HttpRequestBase {
    public RouteQuery query;

    public RegeocodeTask(Context context, RouteQuery query) {
        super(context, query);
        this.query = query;
    }

    @Override
    public String getPath() {
        return "/v3/geocode/regeo";
    }

    /**
     * Cached under the whole request, URL and parameters, whose path names the registered cache.
     */
    @Override
    public HandlerRegistry.CacheKey buildRequest() {
        HandlerRegistry.CacheKey key = new HandlerRegistry.CacheKey();
        key.name = getIPV6URL() + getParams();
        return key;
    }

    @Override
    public void addParams(Map<String, String> params) {
        params.put("location", pointString(query.getOrigin()));
        params.put("radius", String.valueOf((int) query.getRadius()));
        params.put("coordsys", query.getLocationMode());
        params.put("extensions", "all");
    }

    @Override
    public Object parseResult(String text) throws TripException {
        JSONObject regeo = checkStatus(text).optJSONObject("regeocode");
        RouteResult result = new RouteResult();
        JSONObject address = regeo.optJSONObject("addressComponent");
        result.setOrigin(regeo.optString("formatted_address"));
        if (address != null) {
            result.setDestination(address.optString("province"));
            result.setStartTime(address.optString("city"));
            result.setEndTime(address.optString("district"));
            result.setTrafficLights(address.optString("adcode"));
        }
        result.setPois(PoiSearchTask.parsePois(regeo.optJSONArray("pois")));
        return result;
    }
}
