/*
 * Null-or-empty check for any CharSequence.
 */
package app.nativelib;

public abstract class StringUtils {
  public static boolean isNullOrEmpty(CharSequence chars) {
    return chars == null || chars.length() == 0;
  }
}
