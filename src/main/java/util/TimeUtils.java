package util;

/**
 * Time-based utility functions.
 */
public abstract class TimeUtils {

  /**
   * Convert milliseconds to seconds. A value of -1 is preserved
   * as it denotes a special value, otherwise the provided time
   * is divided by 1000.
   *
   * @param millis The time in milliseconds
   * @return The time converted to seconds
   */
  public static int toSeconds(int millis) {
      // Division truncates: 1999 gives 1, 999 gives 0.
      return millis == -1 ? -1 : millis / 1000;
  }
}
