/*
 * Calls a success continuation with a finished task's result and passes the returned task's
 * outcome on to the chained task.
 */
package app.dispatch;

import java.util.concurrent.CancellationException;

public final class ContinuationRunnable implements Runnable {
    public final ContinuationHandler handler;
    public final Task task;

    public ContinuationRunnable(ContinuationHandler handler, Task task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final void run() {
        Task next;
        try {
            // getResult throws for a failed or cancelled source before the continuation runs, so
            // the catches forward that outcome instead.
            next = ContinuationHandler.getContinuation(handler).then(task.getResult());
        } catch (ExecutionRuntimeException e) {
            if (e.getCause() instanceof Exception) {
                handler.onFailure((Exception) e.getCause());
                return;
            }
            handler.onFailure(e);
            return;
        } catch (CancellationException e) {
            handler.onCanceled();
            return;
        } catch (Exception e) {
            handler.onFailure(e);
            return;
        }
        if (next == null) {
            handler.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // The handler then completes the chained task on whichever thread the returned task
        // finishes on.
        next.addOnSuccessListener(TaskExecutors.directExecutor, handler);
        next.addOnFailureListener(TaskExecutors.directExecutor, handler);
        next.addOnCanceledListener(TaskExecutors.directExecutor, handler);
    }
}
