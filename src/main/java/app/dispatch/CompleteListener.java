/*
 * Hook that a task's listener queue calls when the task completes.
 */
package app.dispatch;

public interface CompleteListener {
    void onComplete(Task task);
}
