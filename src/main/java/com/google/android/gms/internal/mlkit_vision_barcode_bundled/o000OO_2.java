package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import app.events.RouteOrigin;
import app.events.ScanResponse;

/**
 * A barcode scanner (IBarcodeScanner): loaded, initialised, asked to recognise the barcodes of an
 * image with or without multi-scale options, and closed.
 */
public abstract class o000OO_2 extends RouteOrigin implements ScanResponse {
    public abstract void OooO0O0();

    public abstract void OooO0OO();

    public abstract void OooOo(o00000O_2 params);

    public abstract List OooOo0o(IObjectWrapper image, o00O0000_2 metadata, o00000_2 scaleOptions);

    public abstract List OooOoOO(IObjectWrapper image, o00O0000_2 metadata);
}
