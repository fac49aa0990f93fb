package availability;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Fragment for displaying a dialog. The dialog is either the one provided upon construction or an
 * empty AlertDialog. When a dialog is provided, its cancel and dismiss listeners are reset so the
 * fragment's own onCancel(DialogInterface) handles cancellation.
 */
public class ErrorDialogFragment extends DialogFragment {

  public Dialog alertDialog;
  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;

  public static ErrorDialogFragment newInstance(Dialog dialog,
      DialogInterface.OnCancelListener listener) {
    ErrorDialogFragment errorDialogFragment =
        new ErrorDialogFragment();
    Dialog actualDialog = Preconditions.checkNotNull(dialog, "Cannot display null dialog");
    // Listeners are cleared so that cancelling reaches this fragment's onCancel, which forwards it
    // to cancelListener.
    actualDialog.setOnCancelListener(null);
    actualDialog.setOnDismissListener(null);

    errorDialogFragment.dialog = actualDialog;
    // With a null listener, cancelListener stays null and onCancel does nothing.
    if (listener != null) {
      errorDialogFragment.cancelListener = listener;
    }
    return errorDialogFragment;
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }

  @Override
  public Dialog onCreateDialog(Bundle bundle) {
    // With no supplied dialog, the fragment stops showing as a dialog. It returns an empty
    // AlertDialog, built once and reused. The fragment must be attached to an activity here.
    if (dialog == null) {
      setShowsDialog(false);
      if (alertDialog == null) {
        alertDialog
            = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
      }
      return alertDialog;
    }
    return dialog;
  }

  @Override
  public void show(FragmentManager manager, String tag) {
    super.show(manager, tag);
  }
}
