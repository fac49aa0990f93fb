/*
 * Abstract class declared with an empty body and no members.
 */
package app.events;

public abstract class IndexCache {
}
