/*
 * Declares an empty abstract base type with no fields or methods.
 */
package app.events;

public abstract class ConfigBase {
}
