package app.metrics.encoders;

/** The model an event is about: its version. */
public final class ModelInfo {
  public final String version;

  public ModelInfo(String version) {
    this.version = version;
  }

  public final String getVersion() {
    return version;
  }
}
