package app.callback;

import com.amap.api.col.misc.InputtipsTypes.InputtipsSearch.OnInputtipsListener;

/**
 * The input-tips engine: sets the tips listener, and requests the tips.
 */
public interface ResultCallback {
  void onResult(OnInputtipsListener listener);

  void onFinished();
}
