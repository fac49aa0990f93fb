/*
 * Abstract class left empty, so it adds nothing beyond Object.
 */
package app.events;

public abstract class ReservedBaseA9 {
}
