/*
 * Sending side of the install service. Each method fills a request parcel with the callbacks
 * binder, the request data and, for installs, the listener. It then calls transactVoid with code 2
 * for install or code 1 for availability.
 */
package moduleinstall.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.events.BaseRemoteProxy;
import com.google.android.gms.internal.base.zac;
import android.os.RemoteException;

public final class ModuleInstallServiceProxy extends BaseRemoteProxy implements IInterface {
   public ModuleInstallServiceProxy(IBinder impl) {
      super(impl, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
   }

   public final void installModules(ModuleInstallCallbacks callbacks, ModuleInstallRequestData request, InstallStatusListener installListener) throws RemoteException {
      Parcel data = this.obtainRequestParcel();
      // The arguments are written in a fixed order, callbacks then request then listener, which
      // the receiving side must read in the same order.
      zac.zad(data, callbacks);
      zac.zac(data, request);
      zac.zad(data, installListener);
      this.transactVoid(2, data);
   }

   public final void checkAvailability(ModuleInstallCallbacks callbacks, ModuleInstallRequestData request) throws RemoteException {
      Parcel data = this.obtainRequestParcel();
      zac.zad(data, callbacks);
      // Same layout as installModules without the listener, so the two transaction codes carry
      // different argument lists.
      zac.zac(data, request);
      this.transactVoid(1, data);
   }
}
