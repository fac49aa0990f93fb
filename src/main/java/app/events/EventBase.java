package app.events;

/**
 * Empty abstract type with no fields or methods to supply.
 *
 * Empty abstract type: subclasses inherit no state or behaviour.
 */
public abstract class EventBase {
}
