/*
 * createDetector unwraps the caller's Context from its IObjectWrapper and passes it, with the
 * options, to a new BarcodeScannerEngine, which is returned as the ScanResponse. Each call makes a
 * fresh engine.
 */
package barcode;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import app.events.IndexedFlagParcel;
import app.events.ScanResponse;
import app.events.ScannerCreatorStub;

/** Creates the bundled engine's scanner, in this process. */
public final class BarcodeScannerCreator extends ScannerCreatorStub {
  @Override
  public ScanResponse createDetector(IObjectWrapper context, IndexedFlagParcel options) {
    return new BarcodeScannerEngine((Context) ObjectWrapper.unwrap(context), options);
  }
}
