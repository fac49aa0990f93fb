/*
 * Declares an empty abstract base type with no state or methods.
 */
package app.events;

public abstract class PolicyBase {
}
