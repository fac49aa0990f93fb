/*
 * Failure listener that logs a failed module install request, with its exception, under the
 * OptionalModuleUtils tag.
 */
package app.task;

import android.util.Log;

import app.dispatch.OnFailureListener;

public final class ModuleInstallFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception e) {
    Log.e("OptionalModuleUtils", "Failed to request modules install request", e);
  }
}
