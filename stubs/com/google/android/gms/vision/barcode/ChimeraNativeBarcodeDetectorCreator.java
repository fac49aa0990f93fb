package com.google.android.gms.vision.barcode;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.events.DetectorOptions;

/**
 * Stand-in for the barcode detector creator of the Play services vision module, which is not on
 * this machine. It answers the binder calls of INativeBarcodeDetectorCreator: transaction 1
 * (context wrapper, DetectorOptions) answers a detector binder, a {@link BarcodeDetectorStandIn}
 * that decodes with zxing.
 */
public class ChimeraNativeBarcodeDetectorCreator extends Binder {
  public static final String DESCRIPTOR =
      "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator";

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code != 1) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(DESCRIPTOR);
    data.readStrongBinder();
    DetectorOptions options = data.readInt() != 0 ? DetectorOptions.CREATOR.createFromParcel(data) : null;
    IBinder detector = new BarcodeDetectorStandIn(options == null ? 0 : options.mode);
    reply.writeNoException();
    reply.writeStrongBinder(detector);
    return true;
  }
}
