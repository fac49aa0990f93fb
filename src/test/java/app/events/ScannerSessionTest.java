/*
 * End-to-end telemetry tests. Each test publishes a LogCollector's endpoint in a system property,
 * logs events, makes the transport runtime upload them, and decodes the protobuf payloads that the
 * collector received for the FIREBASE_ML_SDK log source.
 */
package app.events;

import static app.events.TelemetryEncodingTest.decode;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import app.dispatch.Task;
import app.logging.Logger;
import app.logging.LoggerFactory;
import app.logging.LoggingOptionsBuilder;
import app.logging.LoggingOptions;
import app.metrics.encoders.EventKey;
import app.metrics.encoders.InferenceStats;
import app.metrics.encoders.VisionLogger;
import app.metrics.encoders.VisionLoggerHolder;
import app.task.MainHandlerHolder;
import app.vision.frame.VisionImage;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.telemetry.LogCollector;

@RunWith(RobolectricTestRunner.class)
public class ScannerSessionTest {
  private LogCollector collector;

  @Before
  public void startCollector() throws Exception {
    collector = new LogCollector();
    // The property is set before each test and cleared after it, so each test has its own
    // collector endpoint.
    System.setProperty("ceram.telemetry.endpoint", collector.endpoint());
  }

  @After
  public void stopCollector() {
    System.clearProperty("ceram.telemetry.endpoint");
    collector.stop();
  }

  /**
   * Lets the loggers' queued work on the ML thread finish, then runs what the runtime's scheduled
   * upload job runs for the destination's events.
   */
  public static void upload() throws Exception {
    // Polling every 5 ms for at most 4000 rounds gives the queued no-op task about 20 s to
    // complete. The loop ends early once it does, and if it never completes the upload goes ahead
    // anyway.
    Task queued = MainHandlerHolder.getInstance().submit(() -> null);
    for (int i = 0; i < 4000 && !queued.isComplete(); i++) {
      Thread.sleep(5);
    }
    // The context is rebuilt with backend cct, the session destination's extras and default
    // priority, so the uploader picks up the events stored for that destination.
    TransportContext destination =
        TransportContext.builder().setBackendName("cct").setExtras(ScannerSession.destination().getExtras()).setPriority(Priority.DEFAULT).build();
    CountDownLatch uploaded = new CountDownLatch(1);
    // This is attempt number 1. countDown runs when the upload finishes, and the 20 s await fails
    // the test if it never does.
    TransportRuntime.getInstance().getUploader().upload(destination, 1, uploaded::countDown);
    assertTrue(uploaded.await(20, TimeUnit.SECONDS));
  }

  @Test
  public void sentEventsArriveAtTheCollectorAsProtobuf() throws Exception {
    ScanResult event = LogEventWriter.createProtoWriter(new LogEventBuilder().setOptions(LogEvent.ON_DEVICE_BARCODE_DETECT), 1);

    new ScannerSession(RuntimeEnvironment.getApplication(), Options.builder("barcode-scanning").build()).onResult(event);
    upload();

    List<byte[]> payloads = collector.payloads("FIREBASE_ML_SDK");
    // Exactly one payload is expected for the single event sent.
    assertEquals(1, payloads.size());
    // tag 2 (eventName), varint 3 (ON_DEVICE_BARCODE_DETECT)
    assertArrayEquals(new byte[] {0x10, 0x03}, payloads.get(0));
  }

  @Test
  public void imageFiguresGoOutOncePer30sWithTheirFormatAndSource() throws Exception {
    // The loggers are kept for the process: this one is created anew, towards this collector.
    VisionLoggerHolder.factory = null;
    // As VisionImage.fromContentUri logs a decoded bitmap, then a byte array within 30 s.
    VisionImage.logEvent(-1, 4, SystemClock.elapsedRealtime(), 64, 48, 12288, 90);
    VisionImage.logEvent(17, 2, SystemClock.elapsedRealtime(), 480, 640, 460800, 0);
    upload();

    // Only one payload arrives. The first call's 64, 48 and 90 appear at tags 5, 4 and 6, and the
    // second call's 480 and 640 appear nowhere, so the second event inside the 30 s window was
    // dropped.
    List<byte[]> payloads = collector.payloads("FIREBASE_ML_SDK");
    assertEquals(1, payloads.size());
    Map<Integer, Object> event = decode(payloads.get(0));
    assertEquals(1L, event.get(1));
    Map<Integer, Object> image = decode((byte[]) event.get(3));
    assertEquals(5L, image.get(1)); // BITMAP
    assertEquals(1L, image.get(2)); // FILEPATH
    assertEquals(48L, image.get(4));
    assertEquals(64L, image.get(5));
    assertEquals(90L, image.get(6));
  }

  @Test
  public void commonLoggerIsOnePerOptionsAndSendsThroughItsClient() throws Exception {
    // Clearing instances forces this test to get a freshly created logger.
    LoggerFactory.instances = null;
    Logger logger = LoggerFactory.getDefault("ignored");
    // getDefault, given a different name, returns the very logger that options named common map
    // to, so loggers are cached per options value.
    assertSame(logger, LoggerFactory.get(LoggingOptions.builder("common").build()));
    // Enabling firelog without libraryName and firelogEventType makes build fail, and the message
    // lists both missing properties.
    IllegalStateException incomplete = assertThrows(IllegalStateException.class, () -> new LoggingOptionsBuilder().setEnableFirelog(true).build());
    assertEquals("Missing required properties: libraryName firelogEventType", incomplete.getMessage());

    ((VisionLogger) logger).logStats(new InferenceStats(35, 3, 720, 0, 1280, 4L, 1382400), EventKey.INPUT_IMAGE_CONSTRUCTION);
    upload();

    List<byte[]> payloads = collector.payloads("FIREBASE_ML_SDK");
    assertEquals(1, payloads.size());
    // The image figures sit in the length-delimited field 3 of the event, which is decoded as a
    // nested message.
    Map<Integer, Object> image = decode((byte[]) decode(payloads.get(0)).get(3));
    assertEquals(4L, image.get(1)); // YUV_420_888
    assertEquals(2L, image.get(2)); // BYTEBUFFER
    // The 720 passed to InferenceStats comes back at tag 5.
    assertEquals(720L, image.get(5));
  }
}
