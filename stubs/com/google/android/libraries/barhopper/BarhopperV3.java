package com.google.android.libraries.barhopper;

import android.graphics.Bitmap;

import java.io.Closeable;
import java.nio.ByteBuffer;

import app.barcode.BarcodeOptions;

import barcode.options.Pipeline;

/**
 * Stand-in for the native Barhopper engine (libbarhopper_v3.so, built for Android's ABIs only),
 * which does not load on this machine: it takes the engine's options and answers its responses as
 * the tree's messages, and refuses every call, as the library is not here. The app checks for the
 * library before it builds the bundled engine, so scanning takes the Play services path instead.
 */
public class BarhopperV3 implements Closeable {
  public static final String MISSING = "The native Barhopper library is not on this machine";

  public void create(Pipeline options) {
    throw new UnsupportedOperationException(MISSING);
  }

  public BarcodeOptions recognize(Bitmap bitmap, RecognitionOptions options) {
    throw new UnsupportedOperationException(MISSING);
  }

  public BarcodeOptions recognize(int width, int height, int rowStride, ByteBuffer buffer, RecognitionOptions options) {
    throw new UnsupportedOperationException(MISSING);
  }

  public BarcodeOptions recognize(int width, int height, int rowStride, byte[] bytes, RecognitionOptions options) {
    throw new UnsupportedOperationException(MISSING);
  }

  @Override
  public void close() {}
}
