/*
 * Runs a POI search whose form depends on the bound. With no bound it searches by keyword, and
 * type "Bound" searches a radius around a centre. Any other bound type searches a polygon. Every
 * request sends the keyword, types, city, page size and page number, plus location and radius or a
 * polygon for a bound. parseResult turns the count into a page total and packs the parsed POIs
 * into an ItemGroup with the query and bound. RegeocodeTask also uses parsePois.
 */
package com.amap.api.col.misc;

import android.content.Context;

import com.amap.api.location.DPoint;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.parcelable.ItemGroup;
import app.parcelable.PoiSearch;
import app.trip.model.TripException;
import app.trip.model.TripRecord;

/**
 * The POI search request: by keyword ({@code /v3/place/text}), around a point
 * ({@code /v3/place/around}) or in a polygon or rectangle ({@code /v3/place/polygon}).
 */
public class PoiSearchTask extends HttpRequestBase {
    public PoiSearch.Query query;
    public PoiSearch.SearchBound bound;

    public PoiSearchTask(Context context, RequestPair pair) {
        super(context, pair);
        this.query = pair.first;
        this.bound = pair.second;
    }

    @Override
    public String getPath() {
        if (bound == null) {
            return "/v3/place/text";
        }
        // Only type "Bound" selects the around path; every other bound type takes the polygon
        // path, matching the branches in addParams.
        return "Bound".equals(bound.getType()) ? "/v3/place/around" : "/v3/place/polygon";
    }

    /**
     * Cached under the whole request, URL and parameters, whose path names the registered cache.
     */
    @Override
    public HandlerRegistry.CacheKey buildRequest() {
        HandlerRegistry.CacheKey key = new HandlerRegistry.CacheKey();
        // The key holds every parameter, so searches that differ only in page or keyword are
        // cached apart.
        key.name = getIPV6URL() + getParams();
        return key;
    }

    @Override
    public void addParams(Map<String, String> params) {
        params.put("keywords", query.getQueryString());
        params.put("types", query.getCategory());
        params.put("city", query.getCity());
        params.put("offset", String.valueOf(query.getPageSize()));
        params.put("page", String.valueOf(query.getPageNum()));
        if (bound == null) {
            return;
        }
        if ("Bound".equals(bound.getType())) {
            params.put("location", pointString(bound.getCenter()));
            params.put("radius", String.valueOf(bound.getRange()));
        } else {
            // Only type "Polygon" supplies its own point list. Any other type, or a polygon
            // without points, is sent as a rectangle "lowerLeft|upperRight".
            List points = "Polygon".equals(bound.getType()) ? bound.getPolyPoints() : null;
            StringBuilder polygon = new StringBuilder();
            if (points == null) {
                polygon.append(pointString(bound.getLowerLeft())).append('|').append(pointString(bound.getUpperRight()));
            } else {
                for (Object p : points) {
                    // Points are joined with '|' and no leading separator, so three points give
                    // "a|b|c".
                    polygon.append(polygon.length() == 0 ? "" : "|").append(pointString((DPoint) p));
                }
            }
            params.put("polygon", polygon.toString());
        }
    }

    @Override
    public Object parseResult(String text) throws TripException {
        JSONObject json = checkStatus(text);
        int count = json.optInt("count");
        // The page count rounds up, and a page size of 0 or less counts as 1. For example, count
        // 45 with page size 20 gives (45 + 19) / 20 = 3 pages.
        int pageSize = Math.max(1, query.getPageSize());
        return ItemGroup.create(query, bound, (count + pageSize - 1) / pageSize, parsePois(json.optJSONArray("pois")));
    }

    /**
     * The POIs of an answer: id, point, name and address, with type, city and district.
     */
    public static ArrayList<TripRecord> parsePois(JSONArray pois) {
        ArrayList<TripRecord> list = new ArrayList<>();
        // A missing array gives an empty list.
        for (int i = 0; pois != null && i < pois.length(); i++) {
            JSONObject p = pois.optJSONObject(i);
            TripRecord poi = new TripRecord(p.optString("id"), parsePoint(p.optString("location")),
                    p.optString("name"), p.optString("address"));
            poi.setCity(p.optString("cityname"));
            poi.setDistrict(p.optString("adname"));
            list.add(poi);
        }
        return list;
    }
}
