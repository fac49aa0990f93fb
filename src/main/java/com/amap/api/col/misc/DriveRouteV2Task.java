/*
 * Builds the form parameters of a V2 driving route request from a RouteSearchV2.DriveRouteQuery
 * and parses the JSON answer into an OooOOO_2. Each entry of paths becomes an OooOOO0_2 with its
 * distance, duration and strategy. Each of a path's steps becomes an OooOOOO_2 holding
 * instruction, orientation, road name, step distance and polyline. The status check and the point
 * helpers come from HttpRequestBase.
 */
package com.amap.api.col.misc;

import android.content.Context;

import com.amap.api.services.route.OooOOO0_2;
import com.amap.api.services.route.OooOOOO_2;
import com.amap.api.services.route.OooOOO_2;
import com.amap.api.services.route.RouteSearchV2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.trip.model.TripException;

/**
 * The V2 drive route request: {@code /v5/direction/driving}, asking for the costs and each step's polyline.
 */
public class DriveRouteV2Task extends HttpRequestBase {
    public RouteSearchV2.DriveRouteQuery query;

    public DriveRouteV2Task(Context context, RouteSearchV2.DriveRouteQuery query) {
        super(context, query);
        this.query = query;
    }

    @Override
    public String getPath() {
        return "/v5/direction/driving";
    }

    @Override
    public void addParams(Map<String, String> params) {
        params.put("origin", pointString(query.getFromAndTo().getFrom()));
        params.put("destination", pointString(query.getFromAndTo().getTo()));
        // When no mode is set, the strategy parameter is left out.
        if (query.getMode() != null) {
            params.put("strategy", String.valueOf(query.getMode().getValue()));
        }
        // A null value stands for "none"; HttpExecutor.open leaves null-valued entries out of the
        // form body.
        params.put("waypoints", query.hasPassedPoints() ? query.getPassedPointsString() : null);
        params.put("avoidpolygons", query.hasAvoidPolygons() ? query.getAvoidPolygonsString() : null);
        // Without this the answer would lack the cost object read at 490 and the polylines parsed
        // at 501.
        params.put("show_fields", "cost,polyline");
    }

    @Override
    public Object parseResult(String text) throws TripException {
        // Unlike the truck answer, the route sits at the top level here, not under data.
        JSONObject route = checkStatus(text).optJSONObject("route");
        OooOOO_2 result = new OooOOO_2();
        result.setOrigin(parsePoint(route.optString("origin")));
        result.setDestination(parsePoint(route.optString("destination")));
        List<OooOOO0_2> paths = new ArrayList<>();
        JSONArray ps = route.optJSONArray("paths");
        for (int i = 0; ps != null && i < ps.length(); i++) {
            JSONObject p = ps.optJSONObject(i);
            OooOOO0_2 path = new OooOOO0_2();
            path.setDistance((float) p.optDouble("distance"));
            JSONObject cost = p.optJSONObject("cost");
            // The duration comes from the cost object when it is present, and falls back to the
            // path's own duration field otherwise; a missing field gives 0.
            path.duration = cost != null ? cost.optLong("duration") : p.optLong("duration");
            path.OooOO0 = p.optString("strategy");
            JSONArray ss = p.optJSONArray("steps");
            for (int j = 0; ss != null && j < ss.length(); j++) {
                JSONObject s = ss.optJSONObject(j);
                OooOOOO_2 step = new OooOOOO_2();
                step.OooO0oO = s.optString("instruction");
                step.OooO0oo = s.optString("orientation");
                step.OooO = s.optString("road_name");
                // optInt gives 0 when step_distance is missing.
                step.OooOOO0 = s.optInt("step_distance");
                step.OooOO0 = parsePoints(s.optString("polyline"));
                // Steps are appended to the path's own list in the order the answer gives them.
                path.OooOO0O.add(step);
            }
            paths.add(path);
        }
        // The list is assigned to the field directly; an answer without paths yields an empty
        // list.
        result.OooOO0 = paths;
        return result;
    }
}
