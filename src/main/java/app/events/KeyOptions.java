/*
 * Abstract type with no members; the ResultKey constructor accepts it.
 */
package app.events;

public abstract class KeyOptions {
}
