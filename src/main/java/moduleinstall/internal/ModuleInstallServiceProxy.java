package moduleinstall.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import base.BinderProxy;
import base.ParcelHelper;

/**
 * Client-side proxy for the install service; each method writes its arguments and sends one
 * transaction.
 */
public final class ModuleInstallServiceProxy extends BinderProxy implements IInterface {
   public ModuleInstallServiceProxy(IBinder impl) {
      super(impl, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
   }

   /**
    * Transaction 2; arguments go in the order callbacks, request, listener, which the service must
    * read in the same order.
    */
   public final void installModules(ModuleInstallCallbacks callbacks, ModuleInstallRequestData request, InstallStatusListener installListener) {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeStrongInterface(data, callbacks);
      ParcelHelper.writeParcelable(data, request);
      ParcelHelper.writeStrongInterface(data, installListener);
      this.transact(2, data);
   }

   /**
    * Transaction 1, which takes no listener argument.
    */
   public final void checkAvailability(ModuleInstallCallbacks callbacks, ModuleInstallRequestData request) {
      Parcel data = this.obtainParcel();
      ParcelHelper.writeStrongInterface(data, callbacks);
      ParcelHelper.writeParcelable(data, request);
      this.transact(1, data);
   }
}
