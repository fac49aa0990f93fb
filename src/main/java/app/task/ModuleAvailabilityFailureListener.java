/*
 * Failure listener that logs a failed feature-availability check, with its exception, under the
 * OptionalModuleUtils tag.
 */
package app.task;

import android.util.Log;

import app.dispatch.OnFailureListener;

public final class ModuleAvailabilityFailureListener implements OnFailureListener {
  @Override
  public final void onFailure(Exception e) {
    Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
  }
}
