/*
 * Declares an empty abstract base type; it holds no state.
 */
package app.events;

public abstract class SchemaBase {
}
