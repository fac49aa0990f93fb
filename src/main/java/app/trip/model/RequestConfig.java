package app.trip.model;

import android.content.Context;

import com.amap.api.col.misc.o0OO0oO0;
import com.amap.api.col.misc.oO00o00;
import com.amap.api.col.misc.oOo000Oo;

/**
 * Holds request defaults. The shared instance is created on the first getInstance call.
 */
public class RequestConfig {
    public static RequestConfig instance;

    public String language = "zh-CN";

    public int maxRetries = 1;

    /**
     * Both timeouts default to 20000, with one retry.
     */
    public int connectTimeout = 20000;

    public int readTimeout = 20000;

    public static synchronized void initSdk(Context context, boolean isOpenIPv6) {
        oOo000Oo.OooO(
                context, isOpenIPv6, o0OO0oO0.OooO00o(false));
    }

    public static synchronized void initSdkWithOptions(
            Context context, boolean primaryFlag, boolean secondaryFlag) {
        oOo000Oo.OooOO0(
                context, primaryFlag, secondaryFlag, o0OO0oO0.OooO00o(false));
    }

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

    public int getMaxRetries() {
        return this.maxRetries;
    }

    /**
     * The key is passed on and not kept in this object.
     */
    public void setApiKey(String str) {
        oO00o00.OooO00o(str);
    }

    public int getReadTimeout() {
        return this.readTimeout;
    }
}
