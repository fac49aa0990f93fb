/*
 * Mutable holder for a sign-in task's connection, listener registration and timeout runnable.
 */
package api.manager;

public abstract class SignInTaskState {
  public ApiCall connection;
  public ListenerRegistration listener;
  public Runnable timeoutTask;
}
