package app.nativelib;

import android.content.Context;

import java.io.File;

/**
 * Loads a native library by name; failing that, copies lib/<abi>/<name> out of the app's APK into
 * the app's lib folder and loads it from there by path.
 */
public class FileSource {
  private final NativeLoader.NativeLibraryOps ops = new DefaultNativeLibraryOps();
  private final NativeLoader.NativeInstaller installer = new ApkNativeInstaller();

  /**
   * With a listener, the load runs on its own thread and its outcome goes to the listener;
   * without one, it runs on the caller's thread and a failure is thrown.
   */
  public void install(final Context context, final String lib, final String version, final NativeLoader.NativeLoadListener listener) {
    if (context == null)
      throw new IllegalArgumentException("Given context is null");
    if (StringUtils.isNullOrEmpty(lib))
      throw new IllegalArgumentException("Given library is either null or empty");

    if (listener == null) {
      load(context, lib, version);
      return;
    }
    new Thread(() -> {
      try {
        load(context, lib, version);
        listener.success();
      } catch (UnsatisfiedLinkError | MissingLibraryException e) {
        listener.failure(e);
      }
    }).start();
  }

  private void load(Context context, String lib, String version) {
    try {
      ops.loadLibrary(lib);
      return;
    } catch (UnsatisfiedLinkError e) {
      // Not on the system's library path: fall back to the copy taken from the APK.
    }
    String fileName = ops.mapName(lib);
    if (!StringUtils.isNullOrEmpty(version))
      fileName += "." + version;
    File target = new File(context.getDir("lib", Context.MODE_PRIVATE), fileName);
    if (!target.exists())
      installer.installTo(context, ops.getAbis(), ops.mapName(lib), target, this);
    ops.loadAbsolute(target.getAbsolutePath());
  }
}
