package app.metrics.encoders;

/** Sends encoded vision events. */
public interface LogSender {

  void send(EventEncoder encoder);
}
