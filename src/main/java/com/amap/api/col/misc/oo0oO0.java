package com.amap.api.col.misc;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * The offline-map dialogs: untitled, their content built by OooO00o() when the dialog is created.
 */
public abstract class oo0oO0 extends Dialog {
    public oo0oO0(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        OooO00o();
    }

    public abstract void OooO00o();
}
