/*
 * Declares an empty abstract class with no members at all.
 */
package app.events;

public abstract class ResultIndex {
}
