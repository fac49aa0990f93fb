package com.amap.api.col.misc;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * The SDK's assets, packaged with the application's, and dp conversion.
 */
public final class DensityUtils {
    public static AssetManager getAssets(Context context) {
        return context.getAssets();
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
