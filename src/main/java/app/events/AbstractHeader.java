/*
 * Empty abstract base type with no fields or methods to inherit.
 */
package app.events;

public abstract class AbstractHeader {

}
