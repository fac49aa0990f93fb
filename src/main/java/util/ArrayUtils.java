package util;

import app.auth.ObjectUtils;

/**
 * Utility methods for arrays.
 */
public abstract class ArrayUtils {

  /**
   * Returns true if the specified array contains the specified int.
   */
  public static boolean containsInt(int[] array, int elem) {
    // A null array is treated as empty and gives false.
    if (array != null) {
      for (int i = 0; i < array.length; i++) {
        if (array[i] == elem) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Returns true if the specified array contains the specified Object.
   */
  public static boolean containsObject(Object[] array, Object obj) {
    // A null array counts as length zero, so the result is false for any obj.
    int length = (array != null) ? array.length : 0;

    for (int i = 0; i < length; i++) {
      if (ObjectUtils.equal(array[i], obj)) {
        return true;
      }
    }

    return false;
  }
}
