/*
 * Wraps one FeatureOperation as a queued request that has a task to complete. The manager asks it
 * for the operation's required features and auto-resolve flag, then calls run once the client is
 * connected. Failures go to the TaskCompletionSource, and a Status is first turned into an
 * exception by the ExceptionConverter.
 */
package api.manager;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.dispatch.TaskCompletionSource;
import availability.FeatureInfo;

/** A queued API call: runs the operation on the connected client and completes its task. */
public final class RequestWrapper extends ApiRequirement {
    public final FeatureOperation operation;
    public final TaskCompletionSource completion;
    public final ExceptionConverter converter;

    public RequestWrapper(int apiId, FeatureOperation operation, TaskCompletionSource completion,
            ExceptionConverter converter) {
        super(apiId);
        this.operation = operation;
        this.completion = completion;
        this.converter = converter;
    }

    @Override
    public FeatureInfo[] getRequiredFeatures(ClientConnectionManager2 manager) {
        return operation.getFeatures();
    }

    @Override
    public boolean isApplicable(ClientConnectionManager2 manager) {
        return operation.shouldAutoResolve();
    }

    @Override
    public void setFailedResult(Status status) {
        completion.trySetException(converter.toException(status));
    }

    @Override
    public void setFailedException(Exception exception) {
        completion.trySetException(exception);
    }

    @Override
    public void run(ClientConnectionManager2 manager) throws DeadObjectException {
        try {
            operation.run(manager.getClient(), completion);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            setFailedResult(TaskResultHandler.statusFromRemoteException(e));
        } catch (RuntimeException e) {
            completion.trySetException(e);
        }
    }

    @Override
    public void setResultCallback(ClientConnectionManager tracker, boolean allowFallback) {
        // Registers this request's task with the tracker and passes allowFallback on unchanged.
        tracker.addPendingTask(completion, allowFallback);
    }
}
