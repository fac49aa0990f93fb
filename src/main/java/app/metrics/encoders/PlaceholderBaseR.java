/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.metrics.encoders;

public abstract class PlaceholderBaseR {
}
