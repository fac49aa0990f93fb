/*
 * Abstract class whose body declares no fields or methods.
 */
package app.events;

public abstract class ResultSupport {
}
