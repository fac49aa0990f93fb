package com.amap.api.col.misc;

/**
 * A response body and its charset.
 */
public class RequestPayload {
    public byte[] data;
    public String charset;

    public RequestPayload(byte[] data, String charset) {
        this.data = data;
        this.charset = charset;
    }
}
