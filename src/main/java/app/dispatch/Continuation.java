package app.dispatch;

/** Callback that will be called asynchronously after a Task completes. */
public interface Continuation {
    /** Returns the task whose outcome completes the continuation's task. */
    Task then(Object task);
}
