package app.task;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A simple registry that runs cleanup actions for registered objects after they have been GC'd.
 */
public class ResourceCleaner {

  public interface Cleanable {

    void clean();
  }

  public final ReferenceQueue queue = new ReferenceQueue();
  /**
   * Synchronized because register callers and the reaper thread change it concurrently.
   */
  public final Set references = Collections.synchronizedSet(new HashSet());

  public static ResourceCleaner create() {
    ResourceCleaner cleaner = new ResourceCleaner();
    // Registering the cleaner itself keeps the cleaner thread running until the cleaner is GC'd.
    cleaner.register(cleaner, new NoOpRunnable());
    ReferenceCleaner reaper =
        new ReferenceCleaner(cleaner.queue, cleaner.references);
    Thread thread = new Thread(reaper, "MlKitCleaner");
    // Daemon, so the reaper never keeps the process alive.
    thread.setDaemon(true);
    thread.start();
    return cleaner;
  }

  /**
   * Registers the cleanup action for the {@code obj} object.
   *
   * @param obj the object for which cleanup action should be called.
   * @param action the cleanup action to run.
   */
  public Cleanable register(Object obj, Runnable action) {
    ReferenceQueue queue = this.queue;
    Set registry = references;
    CleanupReference ref = new CleanupReference(obj, queue, registry, action, null);
    // Without this entry the reference could be collected first and the action would never run.
    registry.add(ref);
    return ref;
  }
}
