package app.task;

/** Holds a {@link ResourceCleaner}. */
public class RegistryHolder {

  /**
   * Cleaner given at construction; this holder never replaces it.
   */
  public final ResourceCleaner registry;

  public RegistryHolder(ResourceCleaner registry) {
    this.registry = registry;
  }
}
