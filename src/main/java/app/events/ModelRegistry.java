/*
 * Process-wide singleton with no state, created lazily on the first call to getInstance.
 */
package app.events;

public final class ModelRegistry {
  public static ModelRegistry instance;

  /**
   * Synchronized so two threads cannot each create an instance.
   */
  public static synchronized ModelRegistry getInstance() {
    if (instance == null) {
      instance = new ModelRegistry();
    }

    return instance;
  }
}
