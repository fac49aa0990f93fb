package app.events;

/**
 * Empty abstract base with no members; subclasses inherit only the type.
 *
 * Empty abstract type with no members to implement or override.
 */
public abstract class ResultBase {
}
