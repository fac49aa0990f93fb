/*
 * Stores the privacy flags "show", "contains" and "agree" in private app preferences and turns
 * them into a result code. request checks the flags in that order and reports the first one that
 * is not set, or success when all three are set. verify gives the same result as request.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The privacy gate of the search SDK: records whether the privacy policy was shown (and contains
 * the SDK) and whether the user agreed, and checks both before a search handler is built. The
 * settings class reaches it through {@code RequestConfig.initSdk*}.
 */
public class NetworkRequestManager {
    public static final String PREFS = "AMapSearchPrivacy";

    /**
     * Each constant pairs a numeric code with a message text; getDescription returns the number,
     * not the message.
     */
    public enum ResultCode {
        SuccessCode(0, "success"),
        ShowUnknowCode(555570, "\u9690\u79c1\u6743\u653f\u7b56\u672a\u5c55\u793a"),
        InfoNotContainCode(555573, "\u9690\u79c1\u6743\u653f\u7b56\u672a\u5305\u542bSDK"),
        AgreeUnknowCode(555574, "\u9690\u79c1\u6743\u653f\u7b56\u672a\u540c\u610f");

        public final int code;
        public final String message;

        ResultCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getDescription() {
            return this.code;
        }
    }

    /**
     * Mirrors ResultCode by constant name. getCode looks up the ResultCode with the same name, so
     * both enums must keep identical names or valueOf throws IllegalArgumentException.
     */
    public enum Status {
        SuccessCode, ShowUnknowCode, InfoNotContainCode, AgreeUnknowCode;

        public int getCode() {
            return ResultCode.valueOf(name()).code;
        }
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean show, ProtocolConfig config) {
        // commit writes synchronously, so a request made right after the update sees the new
        // values.
        prefs(context).edit().putBoolean("show", show).putBoolean("contains", contains).commit();
    }

    public static void updatePrivacyAgree(Context context, boolean agree, ProtocolConfig config) {
        prefs(context).edit().putBoolean("agree", agree).commit();
    }

    public static RequestResult request(Context context, ProtocolConfig config) {
        SharedPreferences p = prefs(context);
        // Missing keys read as false, so before any update the result is ShowUnknowCode. With show
        // and contains set but agree unset, the result is AgreeUnknowCode.
        ResultCode code = !p.getBoolean("show", false) ? ResultCode.ShowUnknowCode
                : !p.getBoolean("contains", false) ? ResultCode.InfoNotContainCode
                : !p.getBoolean("agree", false) ? ResultCode.AgreeUnknowCode : ResultCode.SuccessCode;
        return new RequestResult(code);
    }

    public static RequestResult verify(Context context, ProtocolConfig config) {
        return request(context, config);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
