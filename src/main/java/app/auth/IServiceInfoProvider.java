/*
 * Remote interface that exposes a version number and service info wrapped in an IObjectWrapper.
 */
package app.auth;

import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface IServiceInfoProvider extends IInterface {
    int getVersion();

    IObjectWrapper getServiceInfo();
}
