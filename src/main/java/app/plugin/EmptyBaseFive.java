package app.plugin;

/**
 * Empty abstract class: no fields, no methods, cannot be instantiated.
 */
public abstract class EmptyBaseFive
{
}
