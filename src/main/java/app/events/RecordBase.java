/*
 * Memberless abstract base; subclasses gain nothing but the type.
 */
package app.events;

public abstract class RecordBase {
}
