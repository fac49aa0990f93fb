/*
 * Abstract class declaring no members, so it carries no state or behavior.
 */
package app.events;

public abstract class AbstractFeatureBase7 {
}
