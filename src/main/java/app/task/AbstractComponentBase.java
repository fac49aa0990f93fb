/*
 * Empty abstract base type that declares no fields or methods.
 */
package app.task;

public abstract class AbstractComponentBase {}
