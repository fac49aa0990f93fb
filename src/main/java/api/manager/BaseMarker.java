package api.manager;

/**
 * Empty abstract base type.
 */
public abstract class BaseMarker {
}
