/*
 * Loads bitmaps from assets through DensityUtils, scales and recycles them, and keeps a lazily
 * built SdkRequestConfig that other classes read through getSdkInfo. Failures while loading or
 * while building the config are printed by logError and turned into null returns rather than
 * exceptions. Several methods are aliases that forward to loadAssetBitmap, scaleBitmap or
 * recycleBitmap, so behaviour changes belong in those three.
 */
package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.InputStream;

/**
 * Bitmap loading from the SDK assets, scaling and recycling for the map widgets, with the small
 * helpers they share: the link-log SDK descriptor, distance labels and texture recolouring.
 */
public final class BitmapUtils {
    /**
     * Cached by getSdkInfo. It stays null if building fails, so each later call tries again.
     */
    public static SdkRequestConfig sdkInfo;

    public static Bitmap loadBitmap(Context context, String name) {
        return loadAssetBitmap(context, name);
    }

    public static Bitmap loadFromAsset(Context context, String name) {
        return loadAssetBitmap(context, name);
    }

    public static Bitmap loadAssetBitmap(Context context, String name) {
        InputStream in = null;
        try {
            in = DensityUtils.getAssets(context).open(name);
            // decodeStream can itself return null for data it cannot decode, and that null is
            // passed on as is.
            return BitmapFactory.decodeStream(in);
        } catch (Throwable th) {
            logError(th);
            return null;
        } finally {
            // The stream is closed on every path, and a failing close is ignored so it cannot
            // replace the decoded result.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float factor) {
        if (bitmap == null) {
            return null;
        }
        // Each side is truncated and floored at 1 because createScaledBitmap rejects zero sizes. A
        // 3x5 bitmap scaled by 0.1 becomes 1x1, and scaled by 1.5 becomes 4x7.
        int width = Math.max(1, (int) (bitmap.getWidth() * factor));
        int height = Math.max(1, (int) (bitmap.getHeight() * factor));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public static Bitmap scale(Bitmap bitmap, float factor) {
        return scaleBitmap(bitmap, factor);
    }

    public static void recycle(Bitmap bitmap) {
        recycleBitmap(bitmap);
    }

    public static void OooOoo(Bitmap bitmap) {
        recycleBitmap(bitmap);
    }

    public static void recycleBitmap(Bitmap bitmap) {
        // Null and already recycled bitmaps are skipped, so calling this twice on one bitmap is
        // harmless.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void recycleDrawable(Drawable drawable) {
        // Only BitmapDrawable is handled; every other drawable, NinePatchDrawable included, is
        // left alone.
        if (drawable instanceof BitmapDrawable) {
            recycleBitmap(((BitmapDrawable) drawable).getBitmap());
        }
    }

    public static void logError(Throwable th) {
        if (th != null) {
            th.printStackTrace();
        }
    }

    public static void handleThrowable(Throwable th) {
        logError(th);
    }

    /**
     * The descriptor of the map SDK under which the link log is kept.
     */
    public static SdkRequestConfig getSdkInfo() {
        if (sdkInfo == null) {
            try {
                sdkInfo = new SdkRequestConfig.Builder("3dmap", "8.0.0", "AMAP_SDK_Android_Map_8.0.0").setPackages(new String[]{"com.amap.api.maps", "com.amap.api.col"}).build();
            } catch (AMapException3 e) {
                logError(e);
            }
        }
        return sdkInfo;
    }

    public static boolean isPointInRect(Rect rect, int x, int y) {
        return rect != null && rect.contains(x, y);
    }

    /**
     * Metres below 1000 as "500m", else whole kilometres as "2km".
     */
    public static String formatDistance(int metres) {
        // Integer division truncates: 999 gives 999m, 1999 gives 1km and 2500 gives 2km.
        return metres < 1000 ? metres + "m" : (metres / 1000) + "km";
    }

    /**
     * The texture is RGBA pixels from the offset on. Unless keep is set, every pixel takes the
     * colour (ARGB); colour 0 clears the texture.
     */
    public static byte[] recolorTexture(byte[] texture, int offset, int color, boolean keep) {
        // A null texture, or keep set, returns the array untouched. Otherwise the array is changed
        // in place and the same array is returned.
        if (texture == null || keep) {
            return texture;
        }
        // A negative offset starts at 0, and a trailing group shorter than four bytes is left
        // unchanged. For color 0x80FF0000 each pixel becomes FF, 00, 00, 80 in R, G, B, A order,
        // the alpha coming from the top byte through the unsigned shift.
        for (int i = Math.max(0, offset); i + 3 < texture.length; i += 4) {
            texture[i] = (byte) (color >> 16);
            texture[i + 1] = (byte) (color >> 8);
            texture[i + 2] = (byte) color;
            texture[i + 3] = (byte) (color >>> 24);
        }
        return texture;
    }

    /**
     * Whether a network is connected.
     */
    public static boolean Ooooooo(Context context) {
        try {
            // A missing service, no active network or any exception all count as not connected.
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Throwable th) {
            return false;
        }
    }
}
