/*
 * Collects an image format and a byte count through chained setters, then passes itself to the
 * ResultKey constructor. The tag argument there is null. A value that was never set stays null.
 */
package app.events;

/** Builds a {@link ResultKey}: the image format and its size in bytes. */
public final class KeyFactory {
  public ResultKeyValue keyValue;
  public Integer primaryValue;

  public static ResultKeyValue keyValueOf(KeyFactory factory) {
    return factory.keyValue;
  }

  public static Integer primaryValueOf(KeyFactory factory) {
    return factory.primaryValue;
  }

  public final KeyFactory setFormat(ResultKeyValue keyValue) {
    this.keyValue = keyValue;
    return this;
  }

  public final KeyFactory setByteCount(int byteCount) {
    this.primaryValue = byteCount;
    return this;
  }

  public final ResultKey build() {
    return new ResultKey(this, null);
  }
}
