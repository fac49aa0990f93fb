/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.events;

public abstract class AbstractRecord {

}
