/*
 * Stores a task's outcome and its listeners. Completion methods record the outcome under the lock
 * and then drain the listener queue outside it. Only the first completion sticks: the set variants
 * throw on a second one, and the try variants return false. Each add method enqueues a wrapper and
 * then calls notifyIfCompleted, so a listener added after completion still fires. Methods that
 * take no executor use the main thread.
 */
package app.dispatch;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

public final class TaskImpl extends Task {
    /**
     * Guards completed, result and exception; cancelled is volatile, so isCanceled can read it
     * without locking.
     */
    public final Object lock = new Object();
    public final ListenerQueue listeners = new ListenerQueue();
    public boolean completed;
    public volatile boolean cancelled;
    public Object result;
    public Exception exception;

    @Override
    public final Task addOnFailureListener(Executor executor, OnFailureListener listener) {
        FailureListenerWrapper wrapper = new FailureListenerWrapper(executor, listener);
        // Enqueue before the completion check: if another thread completes the task in between,
        // that thread's drain picks up this wrapper.
        listeners.addListener(wrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task addOnFailureListener(OnFailureListener listener) {
        addOnFailureListener(TaskExecutors.mainThreadExecutor, listener);
        return this;
    }

    @Override
    public final Task addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        CompleteListenerWrapper wrapper = new CompleteListenerWrapper(executor, listener);
        listeners.addListener(wrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task addOnCompleteListener(OnCompleteListener listener) {
        CompleteListenerWrapper wrapper =
                new CompleteListenerWrapper(TaskExecutors.mainThreadExecutor, listener);
        listeners.addListener(wrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task addOnCanceledListener(Executor executor, CanceledListener listener) {
        Dispatcher dispatcher = new Dispatcher(executor, listener);
        listeners.addListener(dispatcher);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        SuccessListenerWrapper wrapper = new SuccessListenerWrapper(executor, listener);
        listeners.addListener(wrapper);
        notifyIfCompleted();
        return this;
    }

    @Override
    public final Task addOnSuccessListener(OnSuccessListener listener) {
        addOnSuccessListener(TaskExecutors.mainThreadExecutor, listener);
        return this;
    }

    @Override
    public final Task onSuccessTask(SuccessContinuation continuation) {
        // Returns the new task at once. After this task completes, the continuation runs on the
        // main thread. The new task then takes this task's failure or cancellation, the
        // continuation's own exception, or else the outcome of the task the continuation returns.
        Executor executor = TaskExecutors.mainThreadExecutor;
        TaskImpl next = new TaskImpl();
        listeners.addListener(new ContinuationHandler(executor, continuation, next));
        notifyIfCompleted();
        return next;
    }

    @Override
    public final Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final Object getResult() {
        synchronized (lock) {
            // Throws IllegalStateException before completion, CancellationException once
            // cancelled, and ExecutionRuntimeException around a stored exception; otherwise
            // returns the result, which may be null.
            checkNotCompleted();
            checkCancelled();
            if (exception != null) {
                throw new ExecutionRuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean isCanceled() {
        return cancelled;
    }

    @Override
    public final boolean isComplete() {
        boolean complete;
        synchronized (lock) {
            complete = completed;
        }
        return complete;
    }

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // A null result still counts as success; cancellation or any exception does not.
            return completed && !cancelled && exception == null;
        }
    }

    public final void checkCancelled() {
        if (cancelled) {
            throw new CancellationException("Task is already canceled.");
        }
    }

    public final void checkCompleteForDuplicate() {
        if (completed) {
            throw DuplicateCompletionException.forCompletedTask(this);
        }
    }

    public final void checkNotCompleted() {
        Preconditions.checkState(completed, "Task is not yet complete");
    }

    /**
     * If the task is not complete yet, the queued listener waits for the drain that the completing
     * call runs.
     */
    public final void notifyIfCompleted() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        listeners.notifyListeners(this);
    }

    public final void setResult(Object newResult) {
        synchronized (lock) {
            checkCompleteForDuplicate();
            completed = true;
            result = newResult;
        }
        // Listeners are notified after the lock is released, so callbacks on other threads can
        // query this task without waiting on the completing thread.
        listeners.notifyListeners(this);
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            // Cancellation also marks the task complete and leaves result and exception unset, so
            // getResult throws CancellationException.
            completed = true;
            cancelled = true;
        }
        listeners.notifyListeners(this);
        return true;
    }

    public final boolean trySetException(Exception newException) {
        // A null exception is rejected before any state changes, so the task stays incomplete.
        Preconditions.checkNotNull(newException, "Exception must not be null");
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            exception = newException;
        }
        listeners.notifyListeners(this);
        return true;
    }

    public final void setException(Exception newException) {
        Preconditions.checkNotNull(newException, "Exception must not be null");
        synchronized (lock) {
            checkCompleteForDuplicate();
            completed = true;
            exception = newException;
        }
        listeners.notifyListeners(this);
    }

    /**
     * Example: trySetResult(1) then trySetResult(2) returns true and then false, and getResult
     * still returns 1.
     */
    public final boolean trySetResult(Object newResult) {
        synchronized (lock) {
            if (completed) {
                return false;
            }
            completed = true;
            result = newResult;
        }
        listeners.notifyListeners(this);
        return true;
    }
}
