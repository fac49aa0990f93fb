package com.amap.api.col.misc;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

/**
 * Decides whether requests should use https, based on a stored flag
 * ("open_common"/"a3"), the device SDK level and the app's target SDK.
 */
public final class HttpsDecisionManager {

    /**
     * Volatile so a state object replaced on one thread is seen by others; every method recreates
     * it if it is null.
     */
    public volatile DecisionState decisionState = new DecisionState();
    public PrefsUtil                        logger        = new PrefsUtil(
            "HttpsDecisionUtil");

    public static HttpsDecisionManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Always false: https is never blocked here.
     */
    public static boolean isBlocked() {
        return false;
    }

    /**
     * Values the https decision is based on.
     */
    public static final class DecisionState {

        public final boolean                allowed = true;
        public       boolean                forced  = false;
        public       boolean                checkTargetSdk = true;
        public       int                    targetSdkVersion = 0;

        public final void loadTargetSdk(Context ctx) {
            // The target SDK is read only once: a positive value is kept, and a null context
            // leaves it at 0.
            if (ctx != null && targetSdkVersion <= 0) {
                targetSdkVersion = ctx.getApplicationContext().getApplicationInfo().targetSdkVersion;
            }
        }

        public final void setCheckTargetSdk(boolean v) {
            checkTargetSdk = v;
        }

        /**
         * True if forced; otherwise the device must run API 28+ and, when
         * checkTargetSdk is set, the target SDK (28 if not yet known) must be 28+.
         */
        public final boolean checkSdkRequirement() {
            if (forced) {
                return true;
            }
            boolean sdkOk = Build.VERSION.SDK_INT >= 28;
            // With checkTargetSdk set, an unknown target (0) counts as 28 and passes, while a
            // target of 27 fails; with checkTargetSdk cleared, the target is ignored.
            boolean targetOk = !checkTargetSdk || (targetSdkVersion > 0 ? targetSdkVersion : 28) >= 28;
            return sdkOk && targetOk;
        }
    }

    public abstract static class SingletonHolder {
        public static HttpsDecisionManager INSTANCE = new HttpsDecisionManager();
    }

    /**
     * Loads the stored flag and the app's target SDK.
     */
    public final void init(Context ctx) {
        if (this.decisionState == null) {
            this.decisionState = new DecisionState();
        }
        // If "a3" was never stored, this defaults to true, so the target SDK check is applied.
        this.decisionState.setCheckTargetSdk(PrefsUtil.getBoolean2(ctx, "open_common", "a3", true));
        this.decisionState.loadTargetSdk(ctx);
        StatsManager.getInstance(ctx).init();
    }

    /**
     * Stores the flag and applies it to the current decision.
     */
    public final void setHttps(Context ctx, boolean isHttps) {
        if (this.decisionState == null) {
            this.decisionState = new DecisionState();
        }
        saveHttpsFlag(ctx, isHttps);
        // The stored https flag becomes checkTargetSdk: true requires target SDK 28+, false skips
        // the target check.
        this.decisionState.setCheckTargetSdk(isHttps);
    }

    public final boolean isHttpsAllowed() {
        if (this.decisionState == null) {
            this.decisionState = new DecisionState();
        }
        return this.decisionState.checkSdkRequirement();
    }

    /**
     * Https is used if the caller asks for it or the current decision allows it,
     * unless https is blocked.
     */
    public final boolean shouldUseHttps(boolean isHttpsByCaller) {
        if (isBlocked()) {
            return false;
        }
        // A caller that asks for https always gets it; otherwise the SDK-based decision applies.
        if (!isHttpsByCaller && !isHttpsAllowed()) {
            return false;
        }
        return true;
    }

    public static void saveHttpsFlag(Context ctx, boolean isHttps) {
        SharedPreferences.Editor editor = PrefsUtil.edit2(ctx, "open_common");
        PrefsUtil.putBoolean(editor, "a3", isHttps);
        PrefsUtil.commit(editor);
    }

    public static void enableHttps(Context ctx) {
        saveHttpsFlag(ctx, true);
    }


    /**
     * Rewrites the url's scheme to https. Returns the url unchanged if it is
     * empty, already starts with "https", or cannot be rebuilt.
     */
    public static String toHttps(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("https")) {
            return url;
        }
        try {
            // Only the scheme changes; host, path and query are kept.
            return Uri.parse(url).buildUpon().scheme("https").build().toString();
        } catch (Throwable ignored) {
        }
        return url;
    }

}
