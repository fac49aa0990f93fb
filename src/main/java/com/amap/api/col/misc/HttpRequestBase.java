/*
 * Runs an HTTP request with retries and turns the UTF-8 response body into an object through the
 * subclass's parseResult. execute returns null when there is no request parameter; otherwise it
 * calls executeWithRetry and, on failure, reports the URL path and the responseTag left by the
 * last executeHttp call before rethrowing. executeWithRetry first asks HandlerRegistry for a
 * stored result under the key from buildRequest and fetches over the network only when none is
 * found. It times each attempt for StatsReporter and passes results that did not come from the
 * registry to dispatchEvent.
 */
package com.amap.api.col.misc;

import app.trip.model.TripException;

import android.content.Context;

public abstract class HttpRequestBase extends RequestBase {
    public Context context;
    public Object requestParam;
    /**
     * True sends the request through BaseNetManager.buildPayload, false through
     * NetManager.request; see executeHttp.
     */
    public boolean cacheEnabled = true;
    /**
     * Number of attempts, not extra retries: 1 means a single try. init resets it to 1, so a
     * subclass must change it after the super constructor has run.
     */
    public int maxRetries = 1;
    public String baseUrl = "";
    /**
     * Pause between attempts after a NetworkException, multiplied by 1000 for Thread.sleep.
     */
    public int retryDelaySeconds = 1;
    /**
     * Set from the payload's charset by executeHttp and sent with error reports; it stays empty if
     * no payload ever came back.
     */
    public String responseTag = "";

    public abstract Object parseResult(String text) throws TripException;

    public HttpRequestBase(Context context, Object requestParam) {
        this.init(context, requestParam);
    }

    private String getResponseTag() {
        return this.responseTag;
    }

    private void init(Context context, Object requestParam) {
        this.context = context;
        this.requestParam = requestParam;
        this.maxRetries = 1;
        // Timeouts are read from RequestConfig once, here, so later config changes do not reach a
        // request that is already built.
        this.setSoTimeout(app.trip.model.RequestConfig.getInstance().getReadTimeout());
        this.setConnectionTimeout(app.trip.model.RequestConfig.getInstance().getConnectTimeout());
    }

    private Object parseBytes(byte[] data) throws TripException {
        return this.parseResponse(data);
    }

    private String getUrlPath() {
        String url = this.getIPV6URL();
        if(url != null) {
            try {
                // The path starts after the configured base URL, e.g. "v3/place/text".
                int pathStart = app.trip.model.RequestConfig.getInstance().getBaseUrl().length() + 1;
                int queryStart = url.indexOf("?");
                return queryStart == -1?url.substring(pathStart):url.substring(pathStart, queryStart);
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public Object parseResponse(byte[] data) throws TripException {
        String text = null;

        // A decoding failure, or null data as returned by executeHttp when there is no payload, is
        // logged and leaves text null, so null is returned without calling parseResult.
        try {
            text = new String(data, "utf-8");
        } catch (Exception e) {
            LogUtil.logError(e, "ProtocalHandler", "loadData");
        }

        if(text != null && !text.equals("")) {
            LogUtil.logResponse(text);
            return this.parseResult(text);
        }
        return null;
    }

    public final byte[] executeHttp(int protocol, NetManager netManager, RequestBase request) throws NetworkException {
        this.setHttpProtocol(protocol == 1?ClientContext.HttpProtocol.HTTP:ClientContext.HttpProtocol.HTTPS);
        RequestPayload payload;
        if(this.cacheEnabled) {
            payload = BaseNetManager.buildPayload(request);
        } else {
            payload = NetManager.request(request);
        }

        if(payload != null) {
            byte[] data = payload.data;
            this.responseTag = payload.charset;
            return data;
        } else {
            return null;
        }
    }

    /**
     * This wrapper only adds error reporting, so the reported tag is whatever the last attempt's
     * executeHttp set.
     */
    public final Object execute() throws TripException {
        if(this.requestParam != null) {
            try {
                return this.executeWithRetry();
            } catch (TripException e) {
                StatsReporter.reportError(this.getUrlPath(), this.getResponseTag(), e);
                throw e;
            }
        } else {
            return null;
        }
    }

    /**
     * The key returned here is what executeWithRetry passes to HandlerRegistry's canHandle,
     * findByKey and dispatchEvent.
     */
    public HandlerRegistry.CacheKey buildRequest() {
        return null;
    }

    public final Object executeWithRetry() throws TripException {
        try {
            RouteRegistry.registerDefaults();
            HandlerRegistry.CacheKey cacheKey = this.buildRequest();
            boolean registryHandles = HandlerRegistry.getInstance().canHandle(cacheKey);
            boolean fromCache = false;
            Object result = null;
            int attempt = 0;

            // Each pass is one attempt; success sets attempt to maxRetries, so the loop ends after
            // the registry is notified.
            while(attempt < this.maxRetries) {
                long startTime = System.currentTimeMillis();
                // set once the last attempt has failed; the registry is then given no result
                boolean exhausted = false;

                try {
                    try {
                        // 1 selects HTTP and any other value selects HTTPS.
                        int protocol = app.trip.model.RequestConfig.getInstance().getProtocol();
                        HttpsDecisionManager.getInstance().init(this.context);
                        NetManager netManager = NetManager.getLightInstance();
                        if(registryHandles) {
                            HandlerRegistry.ResultWrapper cached = HandlerRegistry.getInstance().findByKey(cacheKey);
                            // A registry hit skips the network and also suppresses dispatchEvent,
                            // since fromCache stays true for the rest of the call.
                            if(cached != null && cached.value != null) {
                                fromCache = true;
                                result = cached.value;
                                StatsReporter.reportCache(this.context, cacheKey.name, cached.found);
                            }
                        }

                        if(result == null) {
                            byte[] data = this.executeHttp(protocol, netManager, this);
                            long endTime = System.currentTimeMillis();
                            result = this.parseBytes(data);
                            StatsReporter.reportTime(this.context, this.getUrlPath(), endTime - startTime, true);
                        }

                        attempt = this.maxRetries;
                    } catch (NetworkException e) {
                        long endTime = System.currentTimeMillis();
                        StatsReporter.reportTime(this.context, this.getUrlPath(), endTime - startTime, false);
                        ++attempt;
                        if(attempt < this.maxRetries) {
                            try {
                                Thread.sleep((long)(this.retryDelaySeconds * 1000));
                            } catch (InterruptedException interrupted) {
                                // An interrupted pause ends retrying: the three connection-type
                                // messages are merged into one combined message, and any other
                                // failure keeps its own error message.
                                if(!"http连接失败 - ConnectionException".equals(e.getMessage()) && !"socket 连接异常 - SocketException".equals(e.getMessage()) && !"服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                                    throw new TripException(e.getErrorMessage(), 1, e.getErrorDetail());
                                }

                                throw new TripException("http或socket连接失败 - ConnectionException", 1, e.getErrorDetail());
                            }
                        } else {
                            exhausted = true;
                            // On the last attempt the same merge applies, and one more fixed
                            // error-message text is merged as well.
                            if(!"http连接失败 - ConnectionException".equals(e.getMessage()) && !"socket 连接异常 - SocketException".equals(e.getMessage()) && !"未知的错误".equals(e.getErrorMessage()) && !"服务器连接失败 - UnknownServiceException".equals(e.getMessage())) {
                                throw new TripException(e.getErrorMessage(), 1, e.getErrorDetail());
                            }

                            throw new TripException("http或socket连接失败 - ConnectionException", 1, e.getErrorDetail());
                        }
                    } catch (TripException e) {
                        long endTime = System.currentTimeMillis();
                        StatsReporter.reportTime(this.context, this.getUrlPath(), endTime - startTime, false);
                        ++attempt;
                        if(attempt >= this.maxRetries) {
                            exhausted = true;
                            throw e;
                        }
                    }
                } catch (Throwable failure) {
                    // The registry hears of a failure only when the result did not come from it,
                    // and receives null once retries are exhausted.
                    if(registryHandles && !fromCache) {
                        HandlerRegistry.getInstance().dispatchEvent(cacheKey, exhausted ? null : result);
                    }

                    throw failure;
                }

                // Runs after every attempt that did not throw, including a network failure that
                // will be retried, in which case result is still null.
                if(registryHandles && !fromCache) {
                    HandlerRegistry.getInstance().dispatchEvent(cacheKey, result);
                }
            }

            return result;
        } catch (TripException e) {
            throw e;
        } catch (Throwable e) {
            e.printStackTrace();
            throw new TripException("未知错误");
        }
    }

    /**
     * Fixed name for every request built on this class unless a subclass overrides it again.
     */
    @Override
    public String getSDKName() {
        return "sea";
    }
}
