package standin.telemetry;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.zip.GZIPInputStream;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Google's log endpoint, which can't be had here: a small HTTP server on a loopback
 * port that takes the batches the datatransport runtime's CCT backend uploads (gzip'd JSON log
 * requests) and keeps each event's payload with its log source. Point the app at it with the
 * system property "ceram.telemetry.endpoint" set to {@link #endpoint()}.
 */
public class LogCollector {

  /** One received event: its log source and its payload (the bytes the app encoded). */
  public static final class Received {
    public final String logSource;
    public final byte[] payload;

    Received(String logSource, byte[] payload) {
      this.logSource = logSource;
      this.payload = payload;
    }
  }

  public final HttpServer server;
  public final List<Received> received = new ArrayList<>();

  public LogCollector() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", this::handle);
    server.start();
  }

  public String endpoint() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/log/batch";
  }

  /** The events received so far from {@code logSource}. */
  public synchronized List<byte[]> payloads(String logSource) {
    List<byte[]> payloads = new ArrayList<>();
    for (Received event : received) {
      if (event.logSource.equals(logSource)) {
        payloads.add(event.payload);
      }
    }
    return payloads;
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    int status = 200;
    try {
      byte[] body = exchange.getRequestBody().readAllBytes();
      String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
      InputStream in = new ByteArrayInputStream(body);
      if ("gzip".equalsIgnoreCase(encoding)) {
        in = new GZIPInputStream(in);
      }
      keep(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
    } catch (IOException | JSONException | IllegalArgumentException e) {
      status = 400;
    }
    byte[] answer = "{\"nextRequestWaitMillis\":\"0\"}".getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, answer.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(answer);
    }
  }

  private synchronized void keep(JSONObject batch) throws JSONException {
    JSONArray requests = batch.getJSONArray("logRequest");
    for (int i = 0; i < requests.length(); i++) {
      JSONObject request = requests.getJSONObject(i);
      String logSource = request.optString("logSourceName", String.valueOf(request.optInt("logSource")));
      JSONArray events = request.optJSONArray("logEvent");
      for (int j = 0; events != null && j < events.length(); j++) {
        JSONObject event = events.getJSONObject(j);
        byte[] payload =
            event.has("sourceExtension")
                ? Base64.getDecoder().decode(event.getString("sourceExtension"))
                : event.optString("sourceExtensionJsonProto3").getBytes(StandardCharsets.UTF_8);
        received.add(new Received(logSource, payload));
      }
    }
  }
}
