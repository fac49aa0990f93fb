/*
 * Declares an empty abstract base type; it adds no state or behaviour.
 */
package app.events;

public abstract class DataBase {
}
