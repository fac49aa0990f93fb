/*
 * Empty abstract class; LatencyTimer's second constructor takes it as a parameter.
 */
package app.metrics.encoders;

public abstract class PlaceholderBaseP1 {
}
