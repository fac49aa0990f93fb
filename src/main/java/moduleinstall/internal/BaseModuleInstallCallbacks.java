package moduleinstall.internal;

import com.google.android.gms.common.api.Status;

import moduleinstall.api.ModuleAvailabilityResponse;
import moduleinstall.api.ModuleInstallIntentResponse;
import moduleinstall.api.ModuleInstallStatusResponse;

/** Install service callbacks that ignore every reply; each call's callback takes the one it awaits. */
public abstract class BaseModuleInstallCallbacks extends ModuleInstallCallbacksStub {
    @Override
    public void onAvailability(Status status, ModuleAvailabilityResponse availabilityResponse) {
    }

    @Override
    public void onStatus(Status status, ModuleInstallStatusResponse statusResponse) {
    }

    @Override
    public void onIntent(Status status, ModuleInstallIntentResponse intentResponse) {
    }

    @Override
    public void onFailure(Status status) {
    }
}
