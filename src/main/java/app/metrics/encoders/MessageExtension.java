/*
 * An empty abstract type, declaring no fields, constructors or methods.
 */
package app.metrics.encoders;

public abstract class MessageExtension {}
