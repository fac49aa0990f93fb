package app.dispatch;

import java.util.concurrent.Executor;

/**
 * Links a source task to the task returned by onSuccessTask. As a complete listener it runs the
 * continuation. As a success, failure and cancel listener it completes taskImpl.
 */
public final class ContinuationHandler
        implements OnSuccessListener, OnFailureListener, CanceledListener, CompleteListener {
    public final Executor executor;
    public final SuccessContinuation continuation;
    public final TaskImpl taskImpl;

    public ContinuationHandler(Executor executor, SuccessContinuation continuation, TaskImpl taskImpl) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskImpl = taskImpl;
    }

    @Override
    public final void onComplete(Task task) {
        executor.execute(new ContinuationRunnable(this, task));
    }

    @Override
    public final void onSuccess(Object result) {
        // setResult and setException throw if taskImpl is already complete, whereas trySetCanceled
        // returns false.
        taskImpl.setResult(result);
    }

    @Override
    public final void onFailure(Exception exception) {
        taskImpl.setException(exception);
    }

    @Override
    public final void onCanceled() {
        taskImpl.trySetCanceled();
    }

    public static SuccessContinuation getContinuation(ContinuationHandler handler) {
        return handler.continuation;
    }
}
