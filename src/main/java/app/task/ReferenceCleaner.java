package app.task;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** Cleans references as they get enqueued, for as long as any remain registered. */
public final class ReferenceCleaner implements Runnable {

  public final ReferenceQueue queue;
  public final Set references;

  public ReferenceCleaner(ReferenceQueue queue, Set references) {
    this.queue = queue;
    this.references = references;
  }

  @Override
  public final void run() {
    ReferenceQueue queue = this.queue;
    // Stops once the set is empty; the cleaner registers itself, so this runs until that reference
    // is cleaned.
    while (!references.isEmpty()) {
      try {
        ((CleanupReference) queue.remove()).clean();
      } catch (InterruptedException ignored) {
        // Interruptions are ignored; keep waiting.
      }
    }
  }
}
