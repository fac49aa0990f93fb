/*
 * Binder callback interface that the install service answers through. It has one method per
 * outcome (availability, status, intent or plain failure), and each receives the call's Status.
 */
package moduleinstall.internal;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import moduleinstall.api.ModuleAvailabilityResponse;
import moduleinstall.api.ModuleInstallIntentResponse;
import moduleinstall.api.ModuleInstallStatusResponse;

public interface ModuleInstallCallbacks extends IInterface {
   void onAvailability(Status status, ModuleAvailabilityResponse availabilityResponse);

   void onStatus(Status status, ModuleInstallStatusResponse statusResponse);

   void onIntent(Status status, ModuleInstallIntentResponse intentResponse);

   void onFailure(Status status);
}
