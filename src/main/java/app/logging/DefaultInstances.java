package app.logging;

/** The default instances created on first use, dropped so that the next use creates them anew. */
public abstract class DefaultInstances {

  public static void reset() {
    LoggerFactory.instances = null;
    InstanceHolder.instance = null;
  }
}
