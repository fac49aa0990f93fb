/*
 * Empty abstract class with no fields, methods or behaviour.
 */
package app.metrics.encoders;

public abstract class PlaceholderBaseE1 {}
