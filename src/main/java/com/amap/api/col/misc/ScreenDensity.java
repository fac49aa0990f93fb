package com.amap.api.col.misc;

import android.content.res.Resources;

/**
 * The screen density the map widgets scale their art by.
 */
public final class ScreenDensity {
    public static float density = Resources.getSystem().getDisplayMetrics().density;
}
