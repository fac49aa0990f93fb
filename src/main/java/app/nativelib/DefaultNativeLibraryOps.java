/*
 * Default NativeLibraryOps backed by System and android.os.Build for mapping, loading and listing
 * ABIs.
 */
package app.nativelib;

import android.os.Build;

public final class DefaultNativeLibraryOps implements NativeLoader.NativeLibraryOps {
  @Override
  public String mapName(String libName) {
    // "libfoo.so" is returned as is; "foo" goes through System.mapLibraryName, which on Android
    // yields "libfoo.so".
    if (libName.startsWith("lib") && libName.endsWith(".so"))
      return libName;

    return System.mapLibraryName(libName);
  }

  @Override
  public void loadLibrary(String libName) {
    System.loadLibrary(libName);
  }

  @Override
  public String stripLibName(String fileName) {
    // Drops three characters from each end, so "libfoo.so" becomes "foo"; the name must have that
    // prefix and suffix.
    return fileName.substring(3, fileName.length() - 3);
  }

  @Override
  public String[] getAbis() {
    if (Build.SUPPORTED_ABIS.length > 0)
      return Build.SUPPORTED_ABIS;

    // Falls back to the older primary and secondary ABI fields when the supported list is empty.
    if (!StringUtils.isNullOrEmpty(Build.CPU_ABI2)) {
      return new String[]{Build.CPU_ABI, Build.CPU_ABI2};
    }

    return new String[]{Build.CPU_ABI};
  }

  @Override
  public void loadAbsolute(String libPath) {
    System.load(libPath);
  }
}
