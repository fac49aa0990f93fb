package com.amap.api.col.misc;

/**
 * The config request an upload sends.
 */
public final class RequestTask {
    public final ApiRequest request;

    public RequestTask(ApiRequest request) {
        this.request = request;
    }

    public byte[] toBytes() throws Exception {
        return request.build();
    }
}
