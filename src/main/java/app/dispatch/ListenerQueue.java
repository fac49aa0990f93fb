/*
 * Keeps completion callbacks in FIFO order; each one is removed as it is notified, so it fires
 * once.
 */
package app.dispatch;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue {
    public final Object lock = new Object();
    public Queue listeners;
    public boolean processing;

    public final void addListener(CompleteListener listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque();
            }
            listeners.add(listener);
        }
    }

    /**
     * A call made while another drain is running returns at once. The running drain still reaches
     * listeners added in the meantime, because it polls until the queue is empty.
     */
    public final void notifyListeners(Task task) {
        CompleteListener next;
        synchronized (lock) {
            if (listeners == null || processing) {
                return;
            }
            processing = true;
        }
        while (true) {
            synchronized (lock) {
                // Callbacks run outside the lock, so other threads can add listeners meanwhile.
                next = (CompleteListener) listeners.poll();
                if (next == null) {
                    processing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}
