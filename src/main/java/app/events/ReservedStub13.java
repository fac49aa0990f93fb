/*
 * Empty abstract class with no fields or methods; it cannot be instantiated directly.
 */
package app.events;

public abstract class ReservedStub13 {
}
