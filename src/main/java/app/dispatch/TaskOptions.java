/*
 * Empty base type, accepted by LatchWaiter's constructor.
 */
package app.dispatch;

public abstract class TaskOptions {}
