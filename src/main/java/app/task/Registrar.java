package app.task;

import com.google.mlkit.common.MlKitException;

/** Base for work that takes a {@link TaskSource} and may fail with an {@link MlKitException}. */
public abstract class Registrar extends ComponentBase {

  /**
   * Implementations may fail with MlKitException rather than a generic exception.
   */
  public abstract Object invoke(TaskSource source) throws MlKitException;
}
