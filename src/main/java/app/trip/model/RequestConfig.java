/*
 * Holds one shared set of request settings (language, protocol, connect and read timeouts, base
 * URL) that callers read through getters. SDK consent calls and the API key are forwarded to the
 * network and validation helpers rather than stored here. The shared object is created lazily, and
 * every field stays public and mutable.
 */
package app.trip.model;

import android.content.Context;

import com.amap.api.col.misc.NetworkRequestManager;
import com.amap.api.col.misc.ProtocolConfig;
import com.amap.api.col.misc.ValidationUtil;

public class RequestConfig {
    public static RequestConfig instance;

    public String language = "zh-CN";

    /**
     * 1 sends requests by HTTP, any other value by HTTPS.
     */
    public int protocol = 1;

    /**
     * Both timeouts default to 20000.
     */
    public int connectTimeout = 20000;

    public int readTimeout = 20000;

    /**
     * Base URL of the search web service; every request is sent to this base plus its path.
     */
    public String baseUrl = "https://restsdk.amap.com";

    /**
     * Passes the IPv6 flag straight to the network manager's privacy-agree call, with a protocol
     * config built from false; both static init methods lock on the class, so they never run at
     * the same time.
     */
    public static synchronized void initSdk(Context context, boolean isOpenIPv6) {
        NetworkRequestManager.updatePrivacyAgree(
                context, isOpenIPv6, ProtocolConfig.build(false));
    }

    public static synchronized void initSdkWithOptions(
            Context context, boolean primaryFlag, boolean secondaryFlag) {
        NetworkRequestManager.updatePrivacyShow(
                context, primaryFlag, secondaryFlag, ProtocolConfig.build(false));
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, unless the
     * public static field is reassigned.
     */
    public static RequestConfig getInstance() {
        if (instance == null) {
            instance = new RequestConfig();
        }
        return instance;
    }

    public int getConnectTimeout() {
        return this.connectTimeout;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getProtocol() {
        return this.protocol;
    }

    /**
     * The key goes to ValidationUtil and is not kept on this object, so no getter here returns it.
     */
    public void setApiKey(String str) {
        ValidationUtil.setApiKey(str);
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }

    public String getBaseUrl() {
        return this.baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
