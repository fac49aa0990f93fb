/*
 * Replays on a callback the lifecycle events its fragment has already passed, bringing the
 * callback level with the fragment's recorded state. The thresholds run in order: above 0 calls
 * onCreate, 2 or more adds onStart, 3 or more onResume, 4 or more onStop, and 5 or more onDestroy.
 * For example, state 3 gives onCreate, onStart and onResume, but not onStop.
 */
package api.manager;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleStateRunnable implements Runnable {
  public final LifecycleFragment owner;
  public final LifecycleCallback callback;
  public final String bundleKey;

  public LifecycleStateRunnable(
      LifecycleFragment owner, LifecycleCallback callback, String bundleKey) {
    this.owner = owner;
    this.callback = callback;
    this.bundleKey = bundleKey;
  }

  @Override
  public final void run() {
    LifecycleFragment fragment = this.owner;
    if (LifecycleFragment.getState(fragment) > 0) {
      LifecycleCallback callback = this.callback;
      Bundle savedBundle = null;
      // With no saved bundle, or no entry under bundleKey, onCreate receives null.
      if (LifecycleFragment.getSavedBundle(fragment) != null) {
        String bundleKey = this.bundleKey;
        savedBundle = LifecycleFragment.getSavedBundle(fragment).getBundle(bundleKey);
      }
      callback.onCreate(savedBundle);
    }
    // The state is read again before each step, so a change made by an earlier callback affects
    // which later steps run.
    if (LifecycleFragment.getState(this.owner) >= 2) {
      this.callback.onStart();
    }
    if (LifecycleFragment.getState(this.owner) >= 3) {
      this.callback.onResume();
    }
    if (LifecycleFragment.getState(this.owner) >= 4) {
      this.callback.onStop();
    }
    if (LifecycleFragment.getState(this.owner) >= 5) {
      this.callback.onDestroy();
    }
  }
}
