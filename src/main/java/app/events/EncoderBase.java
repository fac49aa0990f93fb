package app.events;

/**
 * Empty abstract type. Nothing here holds state or behaviour.
 *
 * Empty abstract base; it declares no fields or methods.
 */
public abstract class EncoderBase {
}
