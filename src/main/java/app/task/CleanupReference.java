package app.task;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/** A phantom reference created by {@link ResourceCleaner#register(Object, Runnable)}. */
public final class CleanupReference extends PhantomReference implements ResourceCleaner.Cleanable {

  /**
   * Shared registry; membership keeps this phantom reference strongly reachable, so it can be
   * enqueued.
   */
  public final Set registry;
  public final Runnable cleanupAction;

  /**
   * Instantiates a new {@link PhantomReference} to the {@code cleanupObject}, enqueued in {@code
   * queue}.
   *
   * @param cleanupObject the object to be monitored as an object to be cleaned up.
   * @param queue the queue holding monitored objects.
   * @param registry the set of registered cleaners.
   * @param cleanupAction the action to be run when the cleanup {@code cleanupObject} is reclaimed.
   * @param constructor unused.
   */
  public CleanupReference(
      Object cleanupObject,
      ReferenceQueue queue,
      Set registry,
      Runnable cleanupAction,
      CleanupToken constructor) {
    super(cleanupObject, queue);
    this.registry = registry;
    this.cleanupAction = cleanupAction;
  }

  @Override
  public final void clean() {
    // Removing first makes clean run at most once, even if it is called directly and by the reaper
    // thread.
    if (!registry.remove(this)) {
      return;
    }
    clear();
    cleanupAction.run();
  }
}
