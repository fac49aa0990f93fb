/*
 * Three callbacks delivered through GmsCallbacksStub: service ready with a binder, a status
 * change, and post-init completion.
 */
package app.auth;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface IGmsCallbacks extends IInterface {
    void onPostInitComplete(int statusCode, IBinder binder, BundleResult info);

    void onStatusChanged(int statusCode, Bundle bundle);

    void onServiceReady(int statusCode, IBinder binder, Bundle bundle);
}
