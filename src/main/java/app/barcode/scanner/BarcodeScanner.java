/*
 * Scanner contract: startScan takes an image and returns a Task, and close is tied to ON_DESTROY,
 * so an observing lifecycle closes the scanner automatically.
 */
package app.barcode.scanner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

import client.api.FeatureProvider;

import app.dispatch.Task;

import app.vision.frame.VisionImage;

public interface BarcodeScanner extends Closeable, LifecycleObserver, FeatureProvider {
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void close();

    Task startScan(VisionImage image);
}
