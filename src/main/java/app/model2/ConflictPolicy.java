/*
 * Three conflict policies, each with an int code from 0 to 2; all() builds a new array of them in
 * declaration order.
 */
package app.model2;

public enum ConflictPolicy {
  NO_DUPLICATES(0),
  NORMAL(1),
  UNRESTRICTED(2);

  private final int intValue;

  ConflictPolicy(int intValue) {
    this.intValue = intValue;
  }

  static public final ConflictPolicy[] all() {
    return new ConflictPolicy[]{NO_DUPLICATES, NORMAL, UNRESTRICTED};
  }
}
