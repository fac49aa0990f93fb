/*
 * Thrown when a task is completed a second time; its message names how the task had already ended.
 */
package app.dispatch;

public final class DuplicateCompletionException extends IllegalStateException {
    public DuplicateCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    public static IllegalStateException forCompletedTask(Task task) {
        if (!task.isComplete()) {
            return new IllegalStateException(
                    "DuplicateTaskCompletionException can only be created from completed"
                            + " Task.");
        }
        Exception exception = task.getException();
        // The first matching outcome wins: failure, then success with its result, then
        // cancellation. For example, a task completed with 42 gives "Complete with: result 42".
        // The cause is the stored exception, or null.
        String result =
                exception != null
                        ? "failure"
                        : task.isSuccessful()
                                ? ("result " + String.valueOf(task.getResult()))
                                : task.isCanceled() ? "cancellation" : "unknown issue";
        return new DuplicateCompletionException(
                "Complete with: ".concat(result), exception);
    }
}
