package api.manager;

import com.google.android.gms.common.api.Status;

import app.auth.StatusResults;

import app.dispatch.TaskCompletionSource;

public abstract class StatusResultHelper {
    /**
     * Sets the value when the status is successful, otherwise an exception built from the status.
     */
    public static boolean setResultOrFail(Status result, Object value, TaskCompletionSource completionSource) {
        // The returned flag comes from the try call, so an already completed source yields false.
        return result.isSuccess()? completionSource.trySetResult(value): completionSource.trySetException(StatusResults.fromStatus(result));
    }

}
