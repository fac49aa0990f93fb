package app.task;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.SharedPrefManager;

/** ML Kit's shared preferences; the loggers read the SDK instance id from here. */
public class ComponentImpl extends SharedPrefManager {
  public ComponentImpl(Context context) {
    super(context);
  }

  public String getInstanceId() {
    return getMlSdkInstanceId();
  }
}
