/*
 * Empty abstract class that adds no members to its subclasses.
 */
package app.events;

public abstract class ReservedBaseB6 {
}
