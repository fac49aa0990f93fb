/*
 * Sends a ClientContext as an HTTP POST and returns either the response body or the response
 * headers. open builds the URL-encoded form body from the request's parameters and sets the
 * timeouts and headers. requestResponse and requestMap then read from that connection and always
 * disconnect it. I/O failures and non-200 statuses become AMapException3.
 */
package com.amap.api.col.misc;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * The HTTP boundary: POSTs the request's form parameters to its URL and returns the body.
 */
public class HttpExecutor {
    public RequestPayload requestResponse(ClientContext request) throws AMapException3 {
        HttpURLConnection conn = null;
        try {
            conn = open(request);
            int status = conn.getResponseCode();
            if (status != 200) {
                // A status other than 200 is thrown with that status as its code, so a 404, for
                // example, carries 404.
                throw new AMapException3("http\u8fde\u63a5\u5931\u8d25 - ConnectionException", status, "status " + status);
            }
            InputStream in = conn.getInputStream();
            // The request asks for gzip at 851, so a gzip-encoded body is inflated before it is
            // read.
            if ("gzip".equalsIgnoreCase(conn.getContentEncoding())) {
                in = new GZIPInputStream(in);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // The loop reads until read returns -1, copying up to 8192 bytes per pass.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            in.close();
            // The body is labelled UTF-8 whatever charset the server declares.
            return new RequestPayload(out.toByteArray(), "utf-8");
        } catch (IOException e) {
            // Any I/O failure, including a timeout, is reported with code 1 and the exception's
            // text.
            throw new AMapException3("http\u8fde\u63a5\u5931\u8d25 - ConnectionException", 1, String.valueOf(e));
        } finally {
            if (conn != null) {
                // The connection is dropped on success and on every failure.
                conn.disconnect();
            }
        }
    }

    /**
     * The response headers, first value of each.
     */
    public Map requestMap(ClientContext request) throws AMapException3 {
        HttpURLConnection conn = null;
        try {
            conn = open(request);
            // Reading the status makes the request complete, so the headers are available.
            conn.getResponseCode();
            Map<String, String> map = new HashMap<>();
            for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
                // HttpURLConnection lists the status line under a null key; that entry and any
                // empty value list are skipped.
                if (e.getKey() != null && !e.getValue().isEmpty()) {
                    map.put(e.getKey(), e.getValue().get(0));
                }
            }
            return map;
        } catch (IOException e) {
            throw new AMapException3("http\u8fde\u63a5\u5931\u8d25 - ConnectionException", 1, String.valueOf(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Returns a connection whose request body has already been sent; the caller reads the response
     * and must disconnect it.
     */
    public HttpURLConnection open(ClientContext request) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : request.getParams().entrySet()) {
            // Parameters with a null value are left out entirely.
            if (e.getValue() != null) {
                // Values are URL-encoded but keys are written as they are; "&" goes only between
                // pairs, so {a=1, b=null, c=x y} becomes a=1&c=x+y.
                body.append(body.length() == 0 ? "" : "&").append(e.getKey()).append('=')
                        .append(URLEncoder.encode(e.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(request.getURL()).openConnection();
        try {
            conn.setConnectTimeout(request.connectionTimeout);
            // The read timeout is taken from realMaxTimeout, not soTimeout.
            conn.setReadTimeout(request.realMaxTimeout);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("User-Agent", "AMAP SDK Android Search 9.7.1");
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body.toString().getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            // On a failure before return the caller never receives the connection, so it is
            // dropped here.
            conn.disconnect();
            throw e;
        }
        return conn;
    }
}
