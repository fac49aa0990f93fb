package standin.amap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the SDK's crash and log collection server, which can't be had: a small HTTP server
 * on a loopback port taking {@code POST /log?category=&key=&pkg=}. A signed body (hex MD5, newline,
 * then gzip of Base64 text, as the crash reports are sent) is checked and unpacked down to the
 * report's text; any other body is kept as Base64-decoded text when it is Base64, else as it came.
 * A signed body whose signature does not match is refused with 400.
 */
public class LogCollector {
    public final HttpServer server;
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    public LogCollector() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/log", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> entry = new HashMap<String, String>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                entry.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        byte[] body = read(exchange.getRequestBody());
        int status = 200;
        try {
            entry.put("text", unpack(body));
            received.add(entry);
        } catch (IllegalArgumentException e) {
            status = 400;
        }
        exchange.sendResponseHeaders(status, -1);
        exchange.close();
    }

    public static String unpack(byte[] body) throws IOException {
        if (body.length > 33 && body[32] == '\n' && new String(body, 0, 32, StandardCharsets.US_ASCII).matches("[0-9a-f]{32}")) {
            byte[] data = new byte[body.length - 33];
            System.arraycopy(body, 33, data, 0, data.length);
            if (!md5(data).equals(new String(body, 0, 32, StandardCharsets.US_ASCII))) {
                throw new IllegalArgumentException("bad signature");
            }
            byte[] text = Base64.getDecoder().decode(read(new GZIPInputStream(new ByteArrayInputStream(data))));
            return decodeBase64(new String(text, StandardCharsets.UTF_8));
        }
        return decodeBase64(new String(body, StandardCharsets.UTF_8));
    }

    public static String decodeBase64(String text) {
        try {
            return new String(Base64.getDecoder().decode(text.trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return text;
        }
    }

    public static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
