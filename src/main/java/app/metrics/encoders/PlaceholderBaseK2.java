/*
 * Empty abstract class, used as the parameter type of LoggerFactory's constructor.
 */
package app.metrics.encoders;

public abstract class PlaceholderBaseK2 {}
