/*
 * Empty abstract class with no fields, methods or constructors declared.
 */
package app.events;

public abstract class PlaceholderBaseE {
}
