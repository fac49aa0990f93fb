package standin.amap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the trace-correction (grasp-road) service, which can't be had: a small HTTP server
 * on a loopback port answering {@code POST /v4/grasproad/driving} with the given points corrected
 * onto a road grid of {@link #GRID} degrees: each point is snapped to the nearest grid node, and a
 * node repeated by consecutive points is kept once. Fewer than 2 points answer errcode 30001.
 */
public class TraceCorrectionService {
    public static final double GRID = 0.0001;
    public final HttpServer server;
    public volatile int requests;

    public TraceCorrectionService() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v4/grasproad/driving", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static double snap(double degrees) {
        return Math.round(degrees / GRID) * GRID;
    }

    public void handle(HttpExchange exchange) throws IOException {
        requests++;
        JSONObject answer = new JSONObject();
        try {
            JSONArray points = new JSONArray(new String(LogCollector.read(exchange.getRequestBody()), StandardCharsets.UTF_8));
            if (points.length() < 2) {
                answer.put("errcode", 30001).put("errmsg", "too few points");
            } else {
                JSONArray corrected = new JSONArray();
                JSONObject last = null;
                for (int i = 0; i < points.length(); i++) {
                    JSONObject point = points.getJSONObject(i);
                    JSONObject node = new JSONObject().put("x", snap(point.getDouble("x"))).put("y", snap(point.getDouble("y")));
                    if (last == null || last.getDouble("x") != node.getDouble("x") || last.getDouble("y") != node.getDouble("y")) {
                        corrected.put(node);
                        last = node;
                    }
                }
                answer.put("errcode", 0).put("errmsg", "OK").put("data", new JSONObject().put("points", corrected));
            }
        } catch (JSONException e) {
            try {
                answer.put("errcode", 20000).put("errmsg", "bad request");
            } catch (JSONException ignored) {
            }
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
