/*
 * User callback for a task's completion, whatever the outcome.
 */
package app.dispatch;

public interface OnCompleteListener {
    void onComplete(Task task);
}
