package app.events;

/** The payload of a model load event: its error. */
public final class PayloadValue {
  public final RetryPolicy payload;

  public PayloadValue(PayloadBuilder builder, DetectorResultsTag tag) {
    this.payload = PayloadBuilder.getPayload(builder);
  }

  public final RetryPolicy getPayload() {
    return payload;
  }
}
