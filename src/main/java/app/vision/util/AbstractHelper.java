/*
 * Declares an empty abstract class with no members.
 */
package app.vision.util;

public abstract class AbstractHelper {
}
