/*
 * Empty abstract class with no members, state or behavior.
 */
package app.events;

public abstract class AbstractMarkerD {}
