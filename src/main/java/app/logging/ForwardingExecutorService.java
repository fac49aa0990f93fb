/*
 * Abstract `ExecutorService` whose lifecycle, submit and invoke methods all forward unchanged to
 * whatever `delegateExecutor()` returns at the moment of each call. The forwarding methods are
 * final, so a subclass supplies only the target executor, `execute` and the `delegate()` used by
 * the inherited `toString`. Results, futures and exceptions come straight from the target executor
 * with no extra handling. Because the target is fetched per call, a subclass that returns
 * different executors over time would split submissions and shutdown across them.
 */
package app.logging;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class ForwardingExecutorService extends ToStringDelegate implements ExecutorService {
    @Override
    public final boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
        return delegateExecutor().awaitTermination(timeout, unit);
    }

    @Override
    public final List invokeAll(final Collection tasks) throws InterruptedException {
        return delegateExecutor().invokeAll(tasks);
    }

    @Override
    public final Object invokeAny(final Collection tasks) throws InterruptedException, ExecutionException {
        return delegateExecutor().invokeAny(tasks);
    }

    @Override
    public final boolean isShutdown() {
        return delegateExecutor().isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegateExecutor().isTerminated();
    }

    @Override
    public final void shutdown() {
        delegateExecutor().shutdown();
    }

    @Override
    public final List shutdownNow() {
        return delegateExecutor().shutdownNow();
    }

    @Override
    public final Future submit(final Runnable task) {
        return delegateExecutor().submit(task);
    }

    @Override
    public final List invokeAll(final Collection tasks, final long timeout, final TimeUnit unit) throws InterruptedException {
        return delegateExecutor().invokeAll(tasks, timeout, unit);
    }

    @Override
    public final Object invokeAny(final Collection tasks, final long timeout, final TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return delegateExecutor().invokeAny(tasks, timeout, unit);
    }

    @Override
    public final Future submit(final Runnable task, final Object result) {
        return delegateExecutor().submit(task, result);
    }

    @Override
    public final Future submit(final Callable task) {
        return delegateExecutor().submit(task);
    }

    /**
     * Called once per forwarded operation; it must not return null or every method throws.
     */
    public abstract ExecutorService delegateExecutor();
}
