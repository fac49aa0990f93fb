/*
 * Entry point for installing a native library by name. Both static methods create a new FileSource
 * for each call and hand it the context, library name, optional directory and optional listener.
 * The nested interfaces define the load callbacks, the platform operations that
 * DefaultNativeLibraryOps implements, and an installer step that places a library from source
 * directories into a target directory.
 */
package app.nativelib;

import android.content.Context;

import java.io.File;

public abstract class NativeLoader {
  public static void install(Context context, String lib) {
    // Passes null for both directory and listener.
    installWithListener(context, lib, null, null);
  }

  public static void installWithListener(Context context, String lib, String libDirectory, NativeLoadListener listener) {
    new FileSource().install(context, lib, libDirectory, listener);
  }

  /**
   * Listener for native library load updates.
   */
  public interface NativeLoadListener {
    void success();

    /**
     * Receives the error that stopped the load.
     */
    void failure(Throwable t);
  }

  /**
   * Abstracts the Android operations needed to map, locate and load native libraries.
   */
  public interface NativeLibraryOps {
    String mapName(String libName);

    void loadLibrary(String libName);

    String stripLibName(String fileName);

    String[] getAbis();

    void loadAbsolute(String libPath);
  }

  public interface NativeInstaller {
    /**
     * Installs libName from the listed source directories into libDir using the given FileSource.
     */
    void installTo(Context context, String[] sourceDirs, String libName, File libDir, FileSource nativeSource);
  }
}
