package app.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportRuntime;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.telemetry.LogCollector;

@RunWith(RobolectricTestRunner.class)
public class ScannerSessionTest {
  private LogCollector collector;

  @After
  public void stopCollector() {
    System.clearProperty("ceram.telemetry.endpoint");
    collector.stop();
  }

  @Test
  public void sentEventsArriveAtTheCollectorAsProtobuf() throws Exception {
    collector = new LogCollector();
    System.setProperty("ceram.telemetry.endpoint", collector.endpoint());
    ScanResult event = LogEventWriter.createProtoWriter(new LogEventBuilder().setOptions(LogEvent.ON_DEVICE_BARCODE_DETECT), 1);

    new ScannerSession(RuntimeEnvironment.getApplication(), Options.builder("barcode-scanning").build()).onResult(event);
    // What the runtime's scheduled upload job runs for the destination's events.
    TransportContext destination =
        TransportContext.builder().setBackendName("cct").setExtras(ScannerSession.destination().getExtras()).setPriority(Priority.DEFAULT).build();
    CountDownLatch uploaded = new CountDownLatch(1);
    TransportRuntime.getInstance().getUploader().upload(destination, 1, uploaded::countDown);
    assertTrue(uploaded.await(20, TimeUnit.SECONDS));

    List<byte[]> payloads = collector.payloads("FIREBASE_ML_SDK");
    assertEquals(1, payloads.size());
    // tag 2 (eventName), varint 3 (ON_DEVICE_BARCODE_DETECT)
    assertArrayEquals(new byte[] {0x10, 0x03}, payloads.get(0));
  }
}
