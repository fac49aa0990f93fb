/*
 * Each request is turned into one JSON answer. params merges the query string with a form body,
 * and a body value wins over a query value of the same name because it is put later. answer checks
 * the key before it looks at the path, then dispatches to a route, POI, geocode or tips builder.
 * The builders use the places array, which is read once in the constructor from a path relative to
 * the working directory.
 */
package standin.amap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the AMap search web service, which can't be had here: a small HTTP server on a
 * loopback port answering the paths the search requests call, computed from each request. Routes
 * are straight legs from origin through the waypoints to destination, with great-circle distances
 * and durations at a fixed speed; POIs, geocodes and tips come from the places in
 * {@code places.json} beside this file; a reverse geocode answers the nearest place. A request
 * whose key is not the accepted one fails with infocode 10001 (errcode for the v4 paths).
 */
public class SearchWebService {
    public static final String PLACES = "stubs/standin/amap/places.json";

    public final HttpServer server;
    public final String acceptedKey;
    public final JSONArray places;

    public SearchWebService(String acceptedKey) throws IOException, JSONException {
        this.acceptedKey = acceptedKey;
        this.places = new JSONArray(new String(Files.readAllBytes(Paths.get(PLACES)), StandardCharsets.UTF_8));
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    /**
     * The base URL the requests are to use, such as {@code http://127.0.0.1:40123}.
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        byte[] body;
        try {
            Map<String, String> params = params(exchange);
            String path = exchange.getRequestURI().getPath();
            body = answer(path, params).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    public JSONObject answer(String path, Map<String, String> params) throws JSONException {
        boolean v4 = path.startsWith("/v4/");
        if (!acceptedKey.equals(params.get("key"))) {
            return v4 ? new JSONObject().put("errcode", 10001).put("errmsg", "INVALID_USER_KEY")
                    : failure("10001", "INVALID_USER_KEY");
        }
        // Durations come from fixed speeds rather than traffic: 60 km/h (about 16.7 m/s) for a
        // truck, 10 m/s for driving, 1.2 m/s for walking and 4 m/s for cycling. For a 1200 m
        // route, that gives 72 s by truck, 120 s driving, 1000 s walking and 300 s cycling. Each
        // step is rounded separately, so the step durations may not add up to the path duration.
        switch (path) {
            case "/v4/direction/truck":
                return new JSONObject().put("errcode", 0).put("errmsg", "OK")
                        .put("data", new JSONObject().put("route", route(params, 60 / 3.6)));
            case "/v5/direction/driving":
            case "/v3/direction/driving":
                return ok().put("count", "1").put("route", route(params, 36 / 3.6));
            case "/v5/direction/walking":
            case "/v3/direction/walking":
                return ok().put("count", "1").put("route", route(params, 1.2));
            case "/v5/direction/bicycling":
            case "/v4/direction/bicycling":
                return ok().put("count", "1").put("route", route(params, 4));
            case "/v3/place/text":
            case "/v3/place/around":
            case "/v3/place/polygon":
                return pois(path, params);
            case "/v3/place/detail":
                return poiById(params.get("id"));
            case "/v3/geocode/geo":
                return geocode(params);
            case "/v3/geocode/regeo":
                return regeocode(params);
            case "/v3/assistant/inputtips":
                return tips(params);
            default:
                return failure("20000", "INVALID_PARAMS");
        }
    }

    public static JSONObject ok() throws JSONException {
        return new JSONObject().put("status", "1").put("info", "OK").put("infocode", "10000");
    }

    public static JSONObject failure(String infocode, String info) throws JSONException {
        return new JSONObject().put("status", "0").put("info", info).put("infocode", infocode);
    }

    /**
     * One path of straight legs, origin, waypoints, destination; each leg one step.
     */
    public static JSONObject route(Map<String, String> params, double metresPerSecond) throws JSONException {
        List<double[]> points = new ArrayList<>();
        points.add(point(params.get("origin")));
        String waypoints = params.get("waypoints");
        if (waypoints != null && !waypoints.isEmpty()) {
            for (String w : waypoints.split(";")) {
                points.add(point(w));
            }
        }
        points.add(point(params.get("destination")));
        JSONArray steps = new JSONArray();
        long total = 0;
        for (int i = 1; i < points.size(); i++) {
            long metres = Math.round(distance(points.get(i - 1), points.get(i)));
            total += metres;
            String polyline = text(points.get(i - 1)) + ";" + text(points.get(i));
            steps.put(new JSONObject().put("instruction", "\u76f4\u884c" + metres + "\u7c73").put("road_name", "")
                    .put("distance", String.valueOf(metres)).put("step_distance", String.valueOf(metres))
                    .put("duration", String.valueOf(Math.round(metres / metresPerSecond))).put("polyline", polyline));
        }
        String duration = String.valueOf(Math.round(total / metresPerSecond));
        JSONObject path = new JSONObject().put("distance", String.valueOf(total)).put("duration", duration)
                .put("strategy", "\u76f4\u7ebf").put("cost", new JSONObject().put("duration", duration)).put("steps", steps);
        return new JSONObject().put("origin", params.get("origin")).put("destination", params.get("destination"))
                .put("paths", new JSONArray().put(path));
    }

    public JSONObject pois(String path, Map<String, String> params) throws JSONException {
        String keywords = params.get("keywords");
        String types = params.get("types");
        String city = params.get("city");
        double[] center = path.endsWith("around") ? point(params.get("location")) : null;
        double radius = center == null ? 0 : Double.parseDouble(params.getOrDefault("radius", "3000"));
        List<double[]> polygon = new ArrayList<>();
        if (path.endsWith("polygon")) {
            for (String p : params.get("polygon").split("\\|")) {
                polygon.add(point(p));
            }
        }
        JSONArray found = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            double[] at = point(place.getString("location"));
            if (keywords != null && !keywords.isEmpty() && !matches(place, keywords)
                    || types != null && !types.isEmpty() && !place.getString("type").contains(types)
                    || city != null && !city.isEmpty() && !place.getString("city").startsWith(city)
                    || center != null && distance(center, at) > radius
                    || !polygon.isEmpty() && !inside(polygon, at)) {
                continue;
            }
            JSONObject poi = poi(place);
            if (center != null) {
                poi.put("distance", String.valueOf(Math.round(distance(center, at))));
            }
            found.put(poi);
        }
        int offset = Math.max(1, Integer.parseInt(params.getOrDefault("offset", "20")));
        int page = Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        JSONArray pageOf = new JSONArray();
        for (int i = (page - 1) * offset; i < found.length() && i < page * offset; i++) {
            pageOf.put(found.get(i));
        }
        return ok().put("count", String.valueOf(found.length())).put("pois", pageOf);
    }

    public JSONObject poiById(String id) throws JSONException {
        JSONArray found = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            if (places.getJSONObject(i).getString("id").equals(id)) {
                found.put(poi(places.getJSONObject(i)));
            }
        }
        return ok().put("count", String.valueOf(found.length())).put("pois", found);
    }

    public JSONObject geocode(Map<String, String> params) throws JSONException {
        String address = params.getOrDefault("address", "");
        String city = params.get("city");
        JSONArray found = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (!address.isEmpty() && matches(place, address) && (city == null || city.isEmpty()
                    || place.getString("city").startsWith(city))) {
                found.put(new JSONObject().put("formatted_address", formatted(place))
                        .put("province", place.getString("province")).put("city", place.getString("city"))
                        .put("district", place.getString("district")).put("adcode", place.getString("adcode"))
                        .put("location", place.getString("location")).put("level", "\u5174\u8da3\u70b9"));
            }
        }
        return ok().put("count", String.valueOf(found.length())).put("geocodes", found);
    }

    public JSONObject regeocode(Map<String, String> params) throws JSONException {
        double[] at = point(params.get("location"));
        double radius = Double.parseDouble(params.getOrDefault("radius", "1000"));
        JSONObject nearest = null;
        double best = Double.MAX_VALUE;
        JSONArray pois = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            double d = distance(at, point(place.getString("location")));
            if (d < best) {
                best = d;
                nearest = place;
            }
            if (d <= radius) {
                pois.put(poi(place).put("distance", String.valueOf(Math.round(d))));
            }
        }
        JSONObject address = new JSONObject().put("province", nearest.getString("province"))
                .put("city", nearest.getString("city")).put("district", nearest.getString("district"))
                .put("adcode", nearest.getString("adcode"));
        return ok().put("regeocode", new JSONObject().put("formatted_address", formatted(nearest))
                .put("addressComponent", address).put("pois", pois));
    }

    public JSONObject tips(Map<String, String> params) throws JSONException {
        String keywords = params.getOrDefault("keywords", "");
        JSONArray found = new JSONArray();
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.getJSONObject(i);
            if (!keywords.isEmpty() && place.getString("name").contains(keywords)) {
                found.put(new JSONObject().put("id", place.getString("id")).put("name", place.getString("name"))
                        .put("district", place.getString("province") + place.getString("district"))
                        .put("adcode", place.getString("adcode")).put("location", place.getString("location"))
                        .put("address", place.getString("address")));
            }
        }
        return ok().put("count", String.valueOf(found.length())).put("tips", found);
    }

    public static JSONObject poi(JSONObject place) throws JSONException {
        return new JSONObject().put("id", place.getString("id")).put("name", place.getString("name"))
                .put("type", place.getString("type")).put("location", place.getString("location"))
                .put("address", place.getString("address")).put("pname", place.getString("province"))
                .put("cityname", place.getString("city")).put("adname", place.getString("district"))
                .put("adcode", place.getString("adcode"));
    }

    public static boolean matches(JSONObject place, String text) throws JSONException {
        return place.getString("name").contains(text) || place.getString("address").contains(text)
                || place.getString("type").contains(text) || text.contains(place.getString("name"));
    }

    public static String formatted(JSONObject place) throws JSONException {
        String city = place.getString("city").equals(place.getString("province")) ? "" : place.getString("city");
        return place.getString("province") + city + place.getString("district") + place.getString("address")
                + place.getString("name");
    }

    /**
     * A point "lng,lat" as {lng, lat}.
     */
    public static double[] point(String text) {
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    public static String text(double[] p) {
        return p[0] + "," + p[1];
    }

    /**
     * Great-circle distance in metres.
     */
    public static double distance(double[] a, double[] b) {
        double lat1 = Math.toRadians(a[1]), lat2 = Math.toRadians(b[1]);
        double dLat = lat2 - lat1, dLon = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        // This is the haversine formula on a sphere with the equatorial radius of 6378137 m, so
        // 0.01° of latitude comes to about 1113 m. The min(1, …) keeps rounding from pushing
        // sqrt(h) above 1, which would make asin return NaN for nearly antipodal points.
        return 2 * 6378137.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * Whether p lies in the polygon; two corners make a rectangle.
     */
    public static boolean inside(List<double[]> polygon, double[] p) {
        if (polygon.size() == 2) {
            double[] a = polygon.get(0), b = polygon.get(1);
            return p[0] >= Math.min(a[0], b[0]) && p[0] <= Math.max(a[0], b[0])
                    && p[1] >= Math.min(a[1], b[1]) && p[1] <= Math.max(a[1], b[1]);
        }
        boolean in = false;
        for (int i = 0, j = polygon.size() - 1; i < polygon.size(); j = i++) {
            double[] u = polygon.get(i), v = polygon.get(j);
            if ((u[1] > p[1]) != (v[1] > p[1]) && p[0] < (v[0] - u[0]) * (p[1] - u[1]) / (v[1] - u[1]) + u[0]) {
                in = !in;
            }
        }
        return in;
    }

    /**
     * Parameters from the query string and the form body.
     */
    public static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        for (String part : ((query == null ? "" : query) + "&" + body.toString("UTF-8")).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"), URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }
}
