package app.dispatch;

import java.util.concurrent.Executor;

/**
 * A task represents an async computation or some other work that produces a result and can fail.
 * Call {@link #onSuccessTask(SuccessContinuation)} to chain work after it.
 * Call {@link Tasks#forResult(Object)} or {@link Tasks#forException(Exception)} to create a task
 * with a result or exception.
 */
public abstract class Task {
    /**
     * Registration methods return the task so calls can be chained. In TaskImpl the overloads
     * without an executor use the main thread.
     */
    public abstract Task addOnCanceledListener(Executor executor, CanceledListener listener);

    public abstract Task addOnCompleteListener(Executor executor, OnCompleteListener listener);

    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task addOnFailureListener(OnFailureListener listener);

    public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

    public abstract Task addOnSuccessListener(OnSuccessListener listener);

    public abstract Task onSuccessTask(SuccessContinuation continuation);

    public abstract Exception getException();

    /**
     * Valid only on a completed task. A failure is rethrown wrapped, and a cancellation throws.
     */
    public abstract Object getResult();

    public abstract boolean isCanceled();

    /**
     * True for success, failure and cancellation alike.
     */
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}
