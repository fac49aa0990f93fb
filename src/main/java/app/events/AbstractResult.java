/*
 * Empty abstract base type that declares no members at all.
 */
package app.events;

public abstract class AbstractResult {

}
