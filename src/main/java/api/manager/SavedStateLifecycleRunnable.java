/*
 * Same replay as LifecycleStateRunnable, but for a SupportLifecycleFragment. A callback is taken
 * through onCreate (with its sub-bundle under bundleKey), onStart, onResume, onStop and onDestroy,
 * up to the fragment's current state. For example, state 4 gives the first four calls and skips
 * onDestroy.
 */
package api.manager;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class SavedStateLifecycleRunnable implements Runnable {
  public final SupportLifecycleFragment owner;
  public final LifecycleCallback callback;
  public final String bundleKey;

  public SavedStateLifecycleRunnable(
      SupportLifecycleFragment owner, LifecycleCallback callback, String bundleKey) {
    this.owner = owner;
    this.callback = callback;
    this.bundleKey = bundleKey;
  }

  @Override
  public final void run() {
    SupportLifecycleFragment fragment = this.owner;
    if (SupportLifecycleFragment.getState(fragment) > 0) {
      LifecycleCallback callback = this.callback;
      Bundle savedBundle = null;
      // onCreate gets null when there is no saved bundle or no entry under the key.
      if (SupportLifecycleFragment.getSavedBundle(fragment) != null) {
        String bundleKey = this.bundleKey;
        savedBundle = SupportLifecycleFragment.getSavedBundle(fragment).getBundle(bundleKey);
      }
      callback.onCreate(savedBundle);
    }
    // Each threshold reads the state afresh, so a callback that changes it affects the steps that
    // follow.
    if (SupportLifecycleFragment.getState(this.owner) >= 2) {
      this.callback.onStart();
    }
    if (SupportLifecycleFragment.getState(this.owner) >= 3) {
      this.callback.onResume();
    }
    if (SupportLifecycleFragment.getState(this.owner) >= 4) {
      this.callback.onStop();
    }
    if (SupportLifecycleFragment.getState(this.owner) >= 5) {
      this.callback.onDestroy();
    }
  }
}
