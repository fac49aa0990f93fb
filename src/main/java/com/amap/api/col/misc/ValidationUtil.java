package com.amap.api.col.misc;

import android.content.Context;

import app.trip.model.TripException;

/**
 * Holds the API key set through {@code RequestConfig.setApiKey} and checks a search's context and
 * key before its request is made.
 */
public class ValidationUtil {
    public static volatile String apiKey;

    public static void setApiKey(String key) {
        apiKey = key;
    }

    public static String getApiKey() {
        return apiKey;
    }

    public static void checkContext(Context context) throws TripException {
        if (context == null) {
            throw new TripException(TripException.INVALID_PARAMETER);
        }
        if (LogUtil.isEmpty(apiKey)) {
            throw new TripException(TripException.INVALID_KEY);
        }
    }

    public static void validate(Context context) throws TripException {
        checkContext(context);
    }
}
