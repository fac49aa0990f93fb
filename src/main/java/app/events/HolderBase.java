/*
 * Declares an empty abstract base type that carries no fields or methods.
 */
package app.events;

public abstract class HolderBase {
}
