/*
 * Declares an empty abstract class with no members.
 */
package thumbnail;

public abstract class ThumbnailBase {
}
