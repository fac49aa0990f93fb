/*
 * Keeps at most one pending connection failure, paired with a client id, and decides whether it
 * was resolved or must be reported. postFailure caches a failure and posts an error-dialog
 * runnable to the main thread. onSaveInstanceState and onCreate carry the cached failure across
 * activity recreation. onActivityResult and onCancel end the failure through clearFailure, which
 * calls the subclass's disconnectClient, or through handleFailure, which calls its
 * onClientFailure. The started flag follows onStart and onStop.
 */
package api.manager;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import availability.GoogleApiAvailability;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;
import com.google.android.gms.common.api.internal.LifecycleFragment;


/**
 * A lifecycle callback for managing connection failures.
 */
public abstract class ResolvingLifecycleCallback extends LifecycleCallback
        implements DialogInterface.OnCancelListener {
    /**
     * The saved instance state Bundle keys.
     */
    private static final String KEY_FAILED_STATUS = "failed_status";
    private static final String KEY_FAILED_RESOLUTION = "failed_resolution";
    private static final String KEY_FAILED_CLIENT_ID = "failed_client_id";
    private static final String KEY_RESOLVING_ERROR = "resolving_error";

    /**
     * A null value means no failure is pending; postFailure fills it only while it is null, and
     * handleFailure and clearFailure reset it.
     */
    public final AtomicReference failureRef = new AtomicReference(null);
    /**
     * Bound to the main looper so the posted error-dialog runnable runs on the UI thread whatever
     * thread called postFailure.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final GoogleApiAvailability apiAvailability;

    /**
     * Whether the callback is between its start and stop events.
     */
    public volatile boolean started;

    public ResolvingLifecycleCallback(LifecycleFragment lifecycleFragment, GoogleApiAvailability apiAvailability) {
        super(lifecycleFragment);
        this.apiAvailability = apiAvailability;
    }

    /**
     * Saves the pending failure, if any, into the bundle.
     */
    @Override
    public final void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        ResultWithCode failure = (ResultWithCode) failureRef.get();
        // With nothing pending, no keys are written, so onCreate later finds no resolving flag and
        // restores null.
        if (failure == null) return;

        outBundle.putBoolean(KEY_RESOLVING_ERROR, true);
        // The client id comes from ResultWithCode's own code, while the status and resolution come
        // from the wrapped ConnectionResult; onCreate reads them back into the same places.
        outBundle.putInt(KEY_FAILED_CLIENT_ID, failure.getErrorCode());
        outBundle.putInt(KEY_FAILED_STATUS, failure.getConnectionResult().getErrorCode());
        outBundle.putParcelable(KEY_FAILED_RESOLUTION, failure.getConnectionResult().getResolution());
    }

    /**
     * Restores the pending failure from the saved bundle.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) return;

        ResultWithCode failure = null;
        // The failure is rebuilt only when the flag was saved; a missing client id becomes -1. The
        // reference is set even when the result is null, which replaces any earlier value.
        if (savedInstanceState.getBoolean(KEY_RESOLVING_ERROR, false)) {
            failure = new ResultWithCode(
                    new ConnectionResult(
                            savedInstanceState.getInt(KEY_FAILED_STATUS),
                            (PendingIntent) savedInstanceState.getParcelable(KEY_FAILED_RESOLUTION)),
                    savedInstanceState.getInt(KEY_FAILED_CLIENT_ID, -1));
        }
        this.failureRef.set(failure);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultWithCode connection = (ResultWithCode) this.failureRef.get();

        switch (requestCode) {
            // RESULT_OK clears the failure. RESULT_CANCELED with a cached failure reports a new
            // failure whose code is the intent's detail extra (13 when the extra or intent is
            // missing), described by the cached result's string. Any other result code breaks out
            // and reports the cached failure as it was.
            case 1:
                if (resultCode == android.app.Activity.RESULT_OK) {
                    this.clearFailure();
                    return;
                }

                if (resultCode == android.app.Activity.RESULT_CANCELED) {
                    if (connection != null) {
                        int errorCode = (data != null)
                                ? data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13)
                                : 13;
                        this.handleFailure(
                                new ConnectionResult(errorCode, null, connection.getConnectionResult().toString()
                        ), ResolvingLifecycleCallback.getClientId(connection));
                        return;
                    }
                    return;
                }
                break;
            case 2: {
                // A fresh availability check of 0 clears the failure. Otherwise the cached failure
                // is reported unless it is absent or both its code and the check are 18. For
                // example, cached 18 with check 18 returns and keeps it cached, while cached 2
                // with check 2 reports it.
                int availabilityResult = this.apiAvailability.checkAvailability(getActivity());
                if (availabilityResult == 0) {
                    this.clearFailure();
                    return;
                }
                if ((connection != null)
                    && ((connection.getConnectionResult().getErrorCode() != 18)
                    || (availabilityResult != 18)))
                    break;
                return;
            }
        }

        // Any request code other than 1 or 2 also ends here, so the cached failure is reported
        // with its stored client id.
        if (connection != null)
            this.handleFailure(connection.getConnectionResult(), connection.getErrorCode());
    }

    @Override
    public void onStart() {
        super.onStart();
        this.started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.started = false;
    }

    /**
     * Clears the cached failure and reports the given failure to the client.
     *
     * @param connectionResult the failure encountered by the API client.
     * @param id               the client id.
     */
    public final void handleFailure(ConnectionResult connectionResult, int id) {
        // Clearing first lets a failure posted from inside onClientFailure be cached, since
        // postFailure's compareAndSet succeeds only on null.
        this.failureRef.set(null);
        onClientFailure(connectionResult, id);
    }

    /**
     * Clears the cached failure and calls {@link #disconnectClient()}.
     */
    public final void clearFailure() {
        this.failureRef.set(null);
        disconnectClient();
    }

    /**
     * Caches the failure if none is pending and posts it to the main thread.
     *
     * @param result     the connection result.
     * @param failedCode the failed code.
     */
    public final void postFailure(ConnectionResult result, int failedCode) {
        ResultWithCode newFailure = new ResultWithCode(result, failedCode);
        // compareAndSet succeeds only when nothing is pending. If it fails, the loop retries only
        // while the reference reads null again, meaning another thread cleared it in between; if a
        // failure is still held, the new one is dropped.
        do {
            if (this.failureRef.compareAndSet(null, newFailure)) {
                this.handler.post(new ErrorDialogRunnable(this, newFailure));
                return;
            }
        } while (this.failureRef.get() == null);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Cancelling the dialog reports a failure with code 13 for the pending client id, or -1
        // when nothing is cached.
        this.handleFailure(
                new ConnectionResult(
                        13, null),
                ResolvingLifecycleCallback.getClientId((ResultWithCode) this.failureRef.get()));
    }

    /**
     * Handle failure while client connection.
     *
     * @param result     the connection result.
     * @param failedCode the failed code.
     */
    public abstract void onClientFailure(ConnectionResult result, int failedCode);

    /**
     * Called when the cached failure has been resolved.
     */
    public abstract void disconnectClient();

    /**
     * -1 stands for no cached failure.
     */
    public static final int getClientId(ResultWithCode failure) {
        return failure != null ? failure.getErrorCode() : -1;
    }

    /**
     * These static helpers expose the protected fragment and the failure handlers to code that
     * holds a callback reference but is not a subclass.
     */
    public static LifecycleFragment fragmentOf(ResolvingLifecycleCallback callback) {
        return callback.mLifecycleFragment;
    }

    public static void clearFailureFor(ResolvingLifecycleCallback callback) {
        callback.clearFailure();
    }

    public static void handleFailureFor(ResolvingLifecycleCallback callback, ConnectionResult result, int id) {
        callback.handleFailure(result, id);
    }
}
