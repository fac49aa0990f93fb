/*
 * Abstract base declaring nothing, neither state nor behavior.
 */
package app.events;

public abstract class ReservedBaseB5 {
}
