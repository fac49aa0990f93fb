/*
 * Exercises the task library under Robolectric. Continuations chain results and forward failures,
 * and listeners fire only for the matching outcome and only once the main looper runs. Completion
 * sources accept a single outcome, cancellation tokens cancel their tasks, and await blocks on
 * worker threads but refuses the main thread.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Robolectric holds main-looper work until it is idled, and continuations and listeners are
     * delivered there, so results are checked only after this runs.
     */
    private static void runMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void continuationChainPassesResultsFailuresAndCancellationOn() {
        Task chained = Tasks.forResult(2)
                .onSuccessTask(r -> Tasks.forResult((Integer) r * 3))
                .onSuccessTask(r -> Tasks.forResult("got " + r));
        runMainLooper();
        // 2 is multiplied to 6, which the second continuation turns into the string got 6.
        assertEquals("got 6", chained.getResult());

        IllegalStateException boom = new IllegalStateException("boom");
        List<Object> seen = new ArrayList<>();
        Task failed = Tasks.forException(boom).onSuccessTask(r -> {
            seen.add(r);
            return Tasks.forResult(r);
        });
        Task canceled = Tasks.forResult(1).onSuccessTask(r -> Tasks.forCanceled());
        Task nullTask = Tasks.forResult(1).onSuccessTask(r -> null);
        runMainLooper();
        // The failure skips the success continuation, so seen stays empty and the same exception
        // object reaches the chained task.
        assertSame(boom, failed.getException());
        assertTrue(seen.isEmpty());
        assertTrue(canceled.isCanceled());
        // A continuation that returns null fails its task with a NullPointerException instead of
        // completing it.
        assertTrue(nullTask.getException() instanceof NullPointerException);
    }

    @Test
    public void listenersHearOnlyTheirOutcomeOnTheMainThread() {
        List<String> heard = new ArrayList<>();
        TaskCompletionSource ok = new TaskCompletionSource();
        ok.getTask()
                .addOnSuccessListener(r -> heard.add("success " + r))
                .addOnFailureListener(e -> heard.add("failure"))
                .addOnCompleteListener(t -> heard.add("complete " + t.isSuccessful()));
        ok.setResult("a");
        // setResult does not call the listeners directly; they wait for the main looper.
        assertTrue(heard.isEmpty());
        runMainLooper();
        assertEquals(List.of("success a", "complete true"), heard);

        heard.clear();
        TaskCompletionSource bad = new TaskCompletionSource();
        // The task has already failed before any listener is added, yet the listeners still fire
        // once the looper runs.
        bad.setException(new RuntimeException("x"));
        bad.getTask()
                .addOnSuccessListener(r -> heard.add("success"))
                .addOnFailureListener(e -> heard.add("failure " + e.getMessage()));
        // After completion, trySetResult reports false, while setResult throws
        // DuplicateCompletionException.
        assertFalse(bad.trySetResult("late"));
        try {
            bad.setResult("again");
            fail();
        } catch (DuplicateCompletionException expected) {
        }
        runMainLooper();
        assertEquals(List.of("failure x"), heard);

        heard.clear();
        CancellationTokenSource cancellation = new CancellationTokenSource();
        TaskCompletionSource cancelable = new TaskCompletionSource(cancellation.getToken());
        cancelable.getTask()
                .addOnCanceledListener(TaskExecutors.directExecutor, () -> heard.add("canceled"))
                .addOnFailureListener(e -> heard.add("failure"));
        cancellation.cancel();
        runMainLooper();
        assertTrue(cancellation.getToken().isCancellationRequested());
        assertTrue(cancelable.getTask().isCanceled());
        assertFalse(cancelable.trySetResult("late"));
        assertEquals(List.of("canceled"), heard);
    }

    @Test
    public void awaitBlocksOffTheMainThreadAndIsRefusedOnIt() throws Exception {
        TaskCompletionSource later = new TaskCompletionSource();
        FutureTask<Object> waiter = new FutureTask<>(() -> Tasks.await(later.getTask()));
        new Thread(waiter).start();
        new Thread(() -> later.setResult("done")).start();
        assertEquals("done", waiter.get());

        RuntimeException cause = new RuntimeException("no");
        FutureTask<Object> failing = new FutureTask<>(() -> Tasks.await(Tasks.forException(cause)));
        new Thread(failing).start();
        try {
            failing.get();
            fail();
        } catch (ExecutionException e) {
            // await wraps the failure in an ExecutionException and FutureTask.get wraps that
            // again, so the original cause sits two levels down.
            assertTrue(e.getCause() instanceof ExecutionException);
            assertSame(cause, e.getCause().getCause());
        }

        try {
            // Robolectric runs tests on the main thread, where await throws IllegalStateException
            // even for a task that has already finished.
            Tasks.await(Tasks.forResult(1));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
