/*
 * Empty abstract type; LoggingOptionsImpl's constructor takes one, and the builder passes null.
 */
package app.events;

public abstract class AbstractFeatureBaseA {
}
