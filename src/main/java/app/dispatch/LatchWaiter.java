package app.dispatch;

import java.util.concurrent.CountDownLatch;

/**
 * A BlockingListener implementation that allows us to wait on a latch until a Task is complete
 * using {@link Tasks#await(Task)}.
 */
public final class LatchWaiter implements BlockingListener {
    /**
     * A count of one: the first outcome releases await, and later outcomes change nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public LatchWaiter(TaskOptions options) {}

    @Override
    public final void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public final void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    /**
     * Blocks until an outcome arrives, or throws InterruptedException if interrupted.
     */
    public final void await() throws InterruptedException {
        latch.await();
    }
}
