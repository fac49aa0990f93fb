package com.symetia.ceram;

import android.app.Application;

import app.task.MlKitContext;

/** The app's start: sets up the ML Kit context (its components) that barcode scanning needs. */
public class CeramApplication extends Application {
  @Override
  public void onCreate() {
    super.onCreate();
    synchronized (MlKitContext.lock) {
      // One application per process on a device; a test runner starts one per test in the same
      // process, so the context of an earlier application is dropped first.
      MlKitContext.instance = null;
      MlKitContext.initialize(this);
    }
  }
}
