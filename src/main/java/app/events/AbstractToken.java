/*
 * Empty abstract base type with no fields, constructors or methods.
 */
package app.events;

public abstract class AbstractToken {

}
