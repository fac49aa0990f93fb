/*
 * Empty abstract class with no members or behaviour.
 */
package app.logging;

public abstract class Marker2 {
}
