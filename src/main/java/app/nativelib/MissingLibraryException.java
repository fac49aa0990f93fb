/*
 * Unchecked error whose message names the directory, the library names looked for and the names
 * actually found.
 */
package app.nativelib;

import java.util.Arrays;

public class MissingLibraryException extends RuntimeException {
  public MissingLibraryException(String libDirectory, String[] installedLibraries, String[] scannedLibraries) {
    super("Could not find '" + libDirectory + "'. Looked for: " + Arrays.toString(installedLibraries) + ", but only found: " + Arrays.toString(scannedLibraries) + '.');
  }
}
