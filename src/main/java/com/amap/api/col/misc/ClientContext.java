package com.amap.api.col.misc;

import java.util.Map;

/**
 * What the HTTP layer needs of a request: URL, form parameters, headers, protocol and timeouts.
 */
public abstract class ClientContext {
    public enum HttpProtocol { HTTP, HTTPS }

    public enum DegradeAbility { NORMAL, INTERRUPT_IO }

    public enum DegradeType { NORMAL, DEGRADE_ONLY }

    public int soTimeout = 20000;
    public int connectionTimeout = 20000;
    public int realMaxTimeout = 20000;
    public HttpProtocol protocol = HttpProtocol.HTTP;
    public DegradeType degradeType = DegradeType.NORMAL;

    public abstract String getIPV6URL();

    public abstract Map<String, String> getParams();

    public abstract String getSDKName();

    public void setSoTimeout(int timeout) {
        this.soTimeout = timeout;
    }

    public void setConnectionTimeout(int timeout) {
        this.connectionTimeout = timeout;
    }

    public void setHttpProtocol(HttpProtocol protocol) {
        this.protocol = protocol;
    }

    public boolean isHttps() {
        return this.protocol == HttpProtocol.HTTPS;
    }

    public DegradeAbility getDegradeAbility() {
        return DegradeAbility.NORMAL;
    }

    public void setDegradeType(DegradeType type) {
        this.degradeType = type;
    }

    public void setReal_max_timeout(int timeout) {
        this.realMaxTimeout = timeout;
    }

    /**
     * The URL to call: over HTTPS the scheme is upgraded, over HTTP it is kept as configured.
     */
    public String getURL() {
        String url = getIPV6URL();
        return isHttps() ? HttpsDecisionManager.toHttps(url) : url;
    }
}
