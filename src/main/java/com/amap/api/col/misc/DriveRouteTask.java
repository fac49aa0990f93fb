/*
 * Builds the form parameters of a truck route request from a TruckRouteQuery and parses the JSON
 * answer into a RouteSegment2. Its start and end come from the route's origin and destination.
 * Each entry of the route's paths becomes a RouteSummary, and each of that path's steps becomes a
 * RouteDetailInfo with its instruction, distance, time and polyline. The status check, the point
 * formatting and the point parsing come from HttpRequestBase.
 */
package com.amap.api.col.misc;

import android.content.Context;

import com.amap.api.services.route.RouteDetailInfo;
import com.amap.api.services.route.RouteSearchClient.TruckRouteQuery;
import com.amap.api.services.route.RouteSegment2;
import com.amap.api.services.route.RouteSummary;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.trip.model.TripException;

/**
 * The truck route request: {@code /v4/direction/truck}, answered as paths of steps.
 */
public class DriveRouteTask extends HttpRequestBase {
    public TruckRouteQuery query;

    public DriveRouteTask(Context context, TruckRouteQuery query) {
        super(context, query);
        // The query is kept here so that addParams can read it when the request is built.
        this.query = query;
    }

    @Override
    public String getPath() {
        return "/v4/direction/truck";
    }

    @Override
    public void addParams(Map<String, String> params) {
        params.put("origin", pointString(query.getFromAndTo().getFrom()));
        params.put("destination", pointString(query.getFromAndTo().getTo()));
        params.put("strategy", String.valueOf(query.getStrategy()));
        params.put("size", String.valueOf(query.getTruckSize()));
        // The waypoints are passed as buildViaPointString returns them.
        params.put("waypoints", query.buildViaPointString());
        params.put("height", String.valueOf(query.getHeight()));
        params.put("width", String.valueOf(query.getWidth()));
        params.put("load", String.valueOf(query.getAxleLoad()));
        params.put("weight", String.valueOf(query.getWeight()));
        params.put("length", String.valueOf(query.getLength()));
    }

    @Override
    public Object parseResult(String text) throws TripException {
        // In this answer the route sits under data.route, not at the top level.
        JSONObject route = checkStatus(text).optJSONObject("data").optJSONObject("route");
        RouteSegment2 result = new RouteSegment2();
        result.setStart(parsePoint(route.optString("origin")));
        result.setEnd(parsePoint(route.optString("destination")));
        List<RouteSummary> paths = new ArrayList<>();
        JSONArray ps = route.optJSONArray("paths");
        // When paths is missing the ps null check ends the loop at once, so the result holds an
        // empty list.
        for (int i = 0; ps != null && i < ps.length(); i++) {
            JSONObject p = ps.optJSONObject(i);
            RouteSummary path = new RouteSummary();
            // optDouble gives NaN for a missing distance, and the cast keeps NaN; optLong on the
            // next line gives 0 for a missing duration.
            path.setDistance((float) p.optDouble("distance"));
            path.setTime(p.optLong("duration"));
            List<RouteDetailInfo> steps = new ArrayList<>();
            JSONArray ss = p.optJSONArray("steps");
            // The same null check gives a path with no steps when steps is missing.
            for (int j = 0; ss != null && j < ss.length(); j++) {
                JSONObject s = ss.optJSONObject(j);
                RouteDetailInfo step = new RouteDetailInfo();
                step.setInstruction(s.optString("instruction"));
                step.setTotalDistance((float) s.optDouble("distance"));
                // The step's duration is kept as a float, while the path's duration is read as a
                // long.
                step.setTotalTime((float) s.optDouble("duration"));
                // parsePoints turns the step's polyline string into its points.
                step.setPolyline(parsePoints(s.optString("polyline")));
                steps.add(step);
            }
            path.setItems(steps);
            paths.add(path);
        }
        result.setItems(paths);
        return result;
    }
}
