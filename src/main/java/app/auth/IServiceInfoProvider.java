package app.auth;

import android.os.IInterface;

public interface IServiceInfoProvider extends IInterface {
    int getVersion();

    /**
     * The info comes back wrapped in an ObjectWrapper, not as a typed object.
     */
    dynamic.ObjectWrapper getServiceInfo();
}
