/*
 * Creates tasks that are already complete, and blocks a worker thread until a task finishes. await
 * registers one latch listener for success, failure and cancellation on the direct executor, waits
 * on the latch, and then reads the outcome. That outcome is the result, a CancellationException,
 * or an ExecutionException wrapping the stored exception.
 */
package app.dispatch;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Preconditions;

/** Static utility methods for {@link Task}. */
public abstract class Tasks {
    public static Object await(Task task)
            throws InterruptedException, ExecutionException {
        // Refused on the main thread and on the API manager's handler thread, since blocking there
        // stalls the thread that runs their callbacks.
        Preconditions.checkNotMainThread();
        Preconditions.checkNotGoogleApiHandlerThread();
        Preconditions.checkNotNull(task, "Task must not be null");
        if (task.isComplete()) {
            return getResultOrThrow(task);
        }
        LatchWaiter waiter = new LatchWaiter(null);
        // The direct executor counts the latch down on the completing thread itself, so waking up
        // does not depend on the main thread's queue.
        addListeners(task, waiter);
        waiter.await();
        return getResultOrThrow(task);
    }

    public static Task forCanceled() {
        TaskImpl task = new TaskImpl();
        task.trySetCanceled();
        return task;
    }

    /**
     * setException rejects a null exception before the task completes.
     */
    public static Task forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    public static Task forResult(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }

    public static void addListeners(Task task, BlockingListener waiter) {
        Executor executor = TaskExecutors.directExecutor;
        task.addOnSuccessListener(executor, waiter);
        task.addOnFailureListener(executor, waiter);
        task.addOnCanceledListener(executor, waiter);
    }

    public static Object getResultOrThrow(Task task)
            throws ExecutionException {
        // Success is checked first; a complete task that is neither successful nor cancelled holds
        // an exception, which ExecutionException wraps.
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(task.getException());
    }
}
