/*
 * Supplies the request check and the timeout and degrade choices for the HTTP layer. Here
 * degrading and fallback are both off, every degrade type is NORMAL, and every timeout is the
 * request's soTimeout. buildPayload only delegates to NetManager.request.
 */
package com.amap.api.col.misc;

/**
 * Request checks and the degrade policy of the HTTP layer: no degrading, one request with the
 * request's own timeout.
 */
public class BaseNetManager {
    public static RequestPayload buildPayload(RequestBase request) throws AMapException3 {
        return NetManager.request(request);
    }

    public static void checkRequest(ClientContext request) throws AMapException3 {
        // A null request or an empty URL is rejected with AMapException3, whose code stays at its
        // default of 1.
        if (request == null || LogUtil.isEmpty(request.getURL())) {
            throw new AMapException3("\u65e0\u6548\u7684\u53c2\u6570 - IllegalArgumentException");
        }
    }

    public static boolean isDegradeEnabled(ClientContext request) {
        return false;
    }

    public static boolean canFallback(ClientContext request) {
        return false;
    }

    public static ClientContext.DegradeType getFirstDegradeType(ClientContext request, boolean fallback) {
        return ClientContext.DegradeType.NORMAL;
    }

    public static int getFirstTimeout(ClientContext request, boolean fallback) {
        return request.soTimeout;
    }

    public static ClientContext.DegradeType getFallbackDegradeType(ClientContext request, boolean degraded) {
        return ClientContext.DegradeType.NORMAL;
    }

    public static int getFallbackTimeout(ClientContext request, long start) {
        return request.soTimeout;
    }
}
