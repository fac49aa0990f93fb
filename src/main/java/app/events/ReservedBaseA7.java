/*
 * Empty abstract base, with no state and no methods to override.
 */
package app.events;

public abstract class ReservedBaseA7 {
}
