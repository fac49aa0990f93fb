/*
 * Empty abstract base; subclasses gain only what Object already provides.
 */
package app.events;

public abstract class MarkerBase3 {
}
