/*
 * Declares an empty abstract base type with no members of its own.
 */
package app.events;

public abstract class ErrorBase {
}
