package app.dispatch;

/** Callback that will be called asynchronously after a Task succeeds, with its result. */
public interface SuccessContinuation {
    /** Returns the task whose outcome completes the continuation's task. */
    Task then(Object result);
}
