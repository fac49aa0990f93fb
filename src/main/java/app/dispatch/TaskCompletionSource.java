package app.dispatch;

/** TaskCompletionSource allow manual completion of a Task. */
public class TaskCompletionSource {
    public final TaskImpl source = new TaskImpl();

    public TaskCompletionSource() {}

    /**
     * When the token is cancelled, the task is cancelled unless it already completed.
     */
    public TaskCompletionSource(CancellationToken token) {
        token.register(new CancelTokenAdapter(this));
    }

    public Task getTask() {
        return source;
    }

    /** If the task has not completed try to complete it with an exception. */
    public boolean trySetException(Exception exception) {
        return source.trySetException(exception);
    }

    /** If the task has not completed try to complete it with a result. */
    public boolean trySetResult(Object result) {
        return source.trySetResult(result);
    }

    /** Complete the underlying task with a result. Should only be called once. */
    public void setResult(Object result) {
        // A second completion throws DuplicateCompletionException from TaskImpl.
        source.setResult(result);
    }

    /** Complete the underlying task with an exception. Should only be called once. */
    public void setException(Exception exception) {
        source.setException(exception);
    }

    /**
     * Static accessor used by CancelTokenAdapter to reach the task.
     */
    public static TaskImpl getSource(TaskCompletionSource taskCompletionSource) {
        return taskCompletionSource.source;
    }
}
