package app.events;

/** Receives the events to send. */
public interface ResultListener {

  void onResult(ScanResult result);
}
