/*
 * Empty abstract base type in this package, declaring no members and no behaviour.
 */
package app.metrics.encoders;

public abstract class EncoderBase {
}
