package api.manager;

import app.dispatch.OnCompleteListener;
import app.dispatch.Task;
import app.dispatch.TaskCompletionSource;

/**
 * The task listener to remove pending task.
 */
public final class RemoveOnCompleteListener implements OnCompleteListener {

    public final ClientConnectionManager owner;
    public final TaskCompletionSource task;

    /**
     * Instantiates a new Remove on complete listener.
     *
     * @param owner the manager holding the pending task.
     * @param completionSource the TaskCompletionSource.
     */
    public RemoveOnCompleteListener(ClientConnectionManager owner, TaskCompletionSource completionSource) {
        this.owner = owner;
        this.task = completionSource;
    }

    @Override
    public final void onComplete(Task completedTask) {
        // Removes by the completion source, which is the map key, not by the completed task
        // argument. The synchronized map lets this run on any thread.
        ClientConnectionManager.getPendingTasks(this.owner).remove(this.task);
    }
}
