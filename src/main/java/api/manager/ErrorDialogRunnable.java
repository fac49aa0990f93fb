/*
 * Chooses how to show a connection failure once the helper has started. A failure that carries its
 * own resolution is launched through GoogleApiActivity with request code 1. Otherwise, an error
 * dialog is shown with request code 2 when a resolution intent exists, an updating dialog is shown
 * for error code 18, and any other failure goes to the helper's own failure handling. For the
 * updating case, a DismissDialogCallback is registered so a package change clears the failure and
 * closes the dialog.
 */
package api.manager;

import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApiActivity;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;

public final class ErrorDialogRunnable implements Runnable {
  public final ResolvingLifecycleCallback helper;
  public final ResultWithCode resultWithCode;

  public ErrorDialogRunnable(ResolvingLifecycleCallback helper, ResultWithCode resultWithCode) {
    this.helper = helper;
    this.resultWithCode = resultWithCode;
  }

  @Override
  public final void run() {
    // Returns without showing anything while the helper is not started.
    if (!this.helper.started) {
      return;
    }
    ConnectionResult connectionResult = this.resultWithCode.getConnectionResult();
    // checkNotNull throws if hasResolution is true but getResolution returns null.
    if ((connectionResult.hasResolution())) {
      ResolvingLifecycleCallback callback = this.helper;
      ResolvingLifecycleCallback.fragmentOf(callback).startActivityForResult(
          GoogleApiActivity.zaa(
              callback.getActivity(),
              Preconditions.checkNotNull(connectionResult.getResolution()),
              this.resultWithCode.getErrorCode(),
              false),
          1);
    } else {
      ResolvingLifecycleCallback helper = this.helper;
      // A non-null resolution intent for this error code means a standard error dialog can be
      // shown for it.
      if (helper.apiAvailability
              .getErrorResolutionIntent(
                  helper.getActivity(), connectionResult.getErrorCode(), null)
          != null) {
        ResolvingLifecycleCallback helper2 = this.helper;
        helper2.apiAvailability.showErrorDialogForFragment(
            helper2.getActivity(),
            ResolvingLifecycleCallback.fragmentOf(helper2),
            connectionResult.getErrorCode(),
            2,
            helper2);
      } else if ((connectionResult.getErrorCode() == 18)) {
        ResolvingLifecycleCallback helper3 = this.helper;
        Dialog dialog =
            helper3.apiAvailability.showUpdatingDialog(helper3.getActivity(), helper3);
        ResolvingLifecycleCallback helper4 = this.helper;
        Context applicationContext = helper4.getActivity().getApplicationContext();
        DismissDialogCallback dismissDialogCallback = new DismissDialogCallback(this, dialog);
        helper4.apiAvailability.registerPackageListener(applicationContext, dismissDialogCallback);
      } else {
        // Passes the error code from resultWithCode, which can differ from the connection result's
        // own code.
        ResolvingLifecycleCallback.handleFailureFor(
            this.helper, connectionResult, this.resultWithCode.getErrorCode());
      }
    }
  }
}
