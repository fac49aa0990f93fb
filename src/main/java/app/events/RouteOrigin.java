package app.events;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Base of the binder stubs: the stub is its own binder. */
public abstract class RouteOrigin extends Binder implements IInterface {

  @Override
  public IBinder asBinder() {
    return this;
  }
}
