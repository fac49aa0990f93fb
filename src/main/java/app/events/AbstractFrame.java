/*
 * Empty abstract base type that declares no fields, constructors or methods.
 */
package app.events;

public abstract class AbstractFrame {

}
