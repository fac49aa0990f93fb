/*
 * Declares an empty abstract base type that defines no members.
 */
package app.events;

public abstract class ParcelBase {
}
