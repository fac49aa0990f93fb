package com.amap.api.col.misc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.NinePatch;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;

/**
 * Decodes an asset into a drawable: a nine-patch when the image carries its chunk, else a plain
 * bitmap drawable.
 */
public final class AssetBitmapLoader {
    public static Drawable decodeDrawableFromAsset(Context context, String name) {
        Bitmap bitmap = BitmapUtils.loadAssetBitmap(context, name);
        if (bitmap == null) {
            return null;
        }
        byte[] chunk = bitmap.getNinePatchChunk();
        if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
            return new NinePatchDrawable(context.getResources(), bitmap, chunk, new android.graphics.Rect(), null);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
