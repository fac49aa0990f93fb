package com.amap.api.col.misc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * The offline-map dialogs: untitled and unpadded on a clear window, their content built by
 * OooO00o() as they are constructed, so that it can be filled in before show().
 */
public abstract class oo0oO0 extends Dialog {
    public oo0oO0(Context context) {
        super(context);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        OooO00o();
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract void OooO00o();
}
