package app.auth;

import client.api.ApiException;
import client.api.ApiStatusException;
import com.google.android.gms.common.api.Status;

public abstract class StatusResults {

    /**
     * Returns ApiStatusException when status.hasResolution() is true, otherwise a plain ApiException.
     */
    public static ApiException fromStatus(Status status) {
        return status.hasResolution() ? new ApiStatusException(status) : new ApiException(status);
    }
}
