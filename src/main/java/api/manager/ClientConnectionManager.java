package api.manager;

import com.google.android.gms.common.api.Status;

import client.api.ApiException;

import app.dispatch.TaskCompletionSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import compat.Checks;

/**
 * Tracks pending tasks and fails them when the connection is lost.
 */
public final class ClientConnectionManager {

    /**
     * Synchronized WeakHashMaps: an entry disappears once its key is no longer referenced
     * elsewhere. Each value is a Boolean flag.
     */
    public final Map pendingKeys = Collections.synchronizedMap(new WeakHashMap());

    public final Map pendingTasks = Collections.synchronizedMap(new WeakHashMap());

    public static Map getPendingTasks(ClientConnectionManager manager) {
        return manager.pendingTasks;
    }

    /**
     * Adds pending task.
     *
     * @param completionSource        the TaskCompletionSource.
     * @param hasOngoingListener the has listener.
     */
    public final void addPendingTask(TaskCompletionSource completionSource, boolean hasOngoingListener) {
        // Entries flagged true are failed by cancelAll as well. Entries flagged false are failed
        // only when the connection is lost.
        this.pendingTasks.put(completionSource, Boolean.valueOf(hasOngoingListener));
        // Removes the entry once the task completes, which lets hasPending become false.
        completionSource.getTask().addOnCompleteListener(
                new RemoveOnCompleteListener(this, completionSource));
    }

    /**
     * Indicate server connection is lost.
     *
     * @param state the cause of the loss.
     * @param info  the last reason for the disconnect, or null.
     */
    public final void onConnectionLost(int state, String info) {
        StringBuilder builder = new StringBuilder(
                "The connection to Google Play services was lost");
        // Only states 1 and 3 add a cause. For state 1 and info "x" the message reads "...was lost
        // due to service disconnection. Last reason for disconnect: x".
        if (state == 1) {
            builder.append(" due to service disconnection.");
        } else if (state == 3) {
            builder.append(" due to dead object exception.");
        }

        if (info != null) {
            builder.append(" Last reason for disconnect: ").append(info);
        }

        // Passing true fails every entry regardless of its flag.
        this.failPending(true, new Status(20, builder.toString()));
    }

    /**
     * Fails the pending tasks that have an ongoing listener.
     */
    public final void cancelAll() {
        this.failPending(false, ApiManager.signOutStatus);
    }

    /**
     * Fails the pending entries.
     *
     * @param deadObjectExceptionThrown whether to fail all entries, not only those with an ongoing listener
     * @param exception the status to fail with.
     */
    public final void failPending(boolean deadObjectExceptionThrown, Status exception) {
        Map map;
        synchronized (this.pendingKeys) {
            // Copied under the map's own lock, as iteration over a synchronized map requires.
            // Failing a task then removes it from pendingTasks without disturbing this loop.
            map = new HashMap(this.pendingKeys);
        }

        Map taskWithFlags;
        synchronized (this.pendingTasks) {
            taskWithFlags = new HashMap(this.pendingTasks);
        }

        Set pendingTaskEntries = map.entrySet();
        for (Object element : pendingTaskEntries) {
            Map.Entry pendingTaskEntry = (Map.Entry) element;
            // Unless failing everything, entries flagged false are left pending.
            if (!deadObjectExceptionThrown && !(Boolean) pendingTaskEntry.getValue()) {
                continue;
            }

            Checks.checkNotNull(pendingTaskEntry.getKey());
            throw null;
        }

        pendingTaskEntries = taskWithFlags.entrySet();
        for (Object pendingTaskEntry1 : pendingTaskEntries) {
            Map.Entry taskWithFlag = (Map.Entry) pendingTaskEntry1;
            if (!deadObjectExceptionThrown && !(Boolean) taskWithFlag.getValue()) {
                continue;
            }

            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) taskWithFlag.getKey();
            // Each task fails with an ApiException wrapping the shared status.
            taskCompletionSource.trySetException(new ApiException(exception));
        }
    }

    /**
     * Checks whether anything is pending.
     *
     * @return true if there are pending entries.
     */
    public final boolean hasPending() {
        return !this.pendingKeys.isEmpty() || !this.pendingTasks.isEmpty();
    }
}
