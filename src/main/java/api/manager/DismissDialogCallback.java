/*
 * Package-listener task for the updating dialog. It clears the stored failure for the owning
 * helper, then dismisses the dialog only if it is still showing.
 */
package api.manager;

import android.app.Dialog;

public final class DismissDialogCallback extends Task {
  public final ErrorDialogRunnable owner;
  public final Dialog dialog;

  public DismissDialogCallback(ErrorDialogRunnable owner, Dialog dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public final void run() {
    ResolvingLifecycleCallback.clearFailureFor(this.owner.helper);
    Dialog dialog = this.dialog;
    if (dialog.isShowing()) {
      dialog.dismiss();
    }
  }
}
