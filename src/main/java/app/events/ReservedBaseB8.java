/*
 * Abstract class with an empty body and no declared members.
 */
package app.events;

public abstract class ReservedBaseB8 {
}
