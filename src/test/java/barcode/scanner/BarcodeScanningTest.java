/*
 * Tests the barcode scanning client end to end on bitmaps drawn with ZXing. draw renders a
 * BitMatrix into an ARGB bitmap, and await pumps the main looper every 5 ms until a Task completes
 * or 20 s pass. scan joins the two and requires success. The tests cover values, types and corner
 * points for QR and EAN-13, contact fields, the format mask, a rejected small image, a closed
 * scanner and the telemetry events sent to a LogCollector. Formats are passed to setFormats as the
 * int flags QR and EAN_13.
 */
package barcode.scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Looper;

import com.google.mlkit.common.MlKitException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.barcode.result.Barcode;
import app.barcode.scanner.BarcodeScanner;
import app.barcode.scanner.BarcodeScanning;
import app.barcode.scanner.ScannerOptions;
import app.dispatch.Task;
import app.events.LoggerProvider;
import app.events.ScannerSessionTest;
import app.events.TelemetryEncodingTest;
import app.vision.frame.VisionImage;
import standin.telemetry.LogCollector;

/** Scanning from the app's start (MlKitContext set up by the application), through the Play services stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeScanningTest {
  static final int QR = 256;
  static final int EAN_13 = 32;

  static Bitmap draw(BarcodeFormat format, String contents, int width, int height) throws Exception {
    BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // The row-major index y*width+x matches setPixels with stride width; set modules become
        // opaque black and the rest opaque white.
        pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
      }
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
  }

  static Task await(Task task) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    // Idling delivers results posted to the main thread, and the sleep leaves time for detection
    // work running off it.
    while (!task.isComplete() && System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    // A timeout fails here rather than hanging the test.
    assertTrue("scan did not finish", task.isComplete());
    return task;
  }

  static List<Barcode> scan(BarcodeScanner scanner, Bitmap bitmap) throws InterruptedException {
    Task task = await(scanner.startScan(new VisionImage(bitmap, 0)));
    // The exception text is the failure message, so a failed scan says why.
    assertTrue(String.valueOf(task.getException()), task.isSuccessful());
    return (List<Barcode>) task.getResult();
  }

  @Test
  public void scansQrUrlAndEan13() throws Exception {
    BarcodeScanner scanner =
        BarcodeScanning.getClient(new ScannerOptions.Builder().setFormats(QR, EAN_13).build());

    List<Barcode> qr = scan(scanner, draw(BarcodeFormat.QR_CODE, "https://example.com/ceram", 240, 240));
    assertEquals(1, qr.size());
    Barcode code = qr.get(0);
    assertEquals("https://example.com/ceram", code.getRawValue());
    assertEquals(QR, code.getValueFormat());
    assertEquals(8, code.getValueType());
    assertEquals("https://example.com/ceram", code.getUrlBookmark().getUrl());
    Point[] corners = code.getCornerPoints();
    assertEquals(4, corners.length);
    // The code is drawn centred with a quiet zone: its corners lie inside the image, around the centre.
    assertTrue(corners[0].x > 5 && corners[0].x < 120 && corners[0].y > 5 && corners[0].y < 120);
    assertTrue(corners[2].x > 120 && corners[2].x < 235 && corners[2].y > 120 && corners[2].y < 235);
    // The bounding box's left edge must equal corner 0's x.
    assertEquals(corners[0].x, code.getBoundingBox().left);

    // MultiFormatWriter rejects EAN-13 contents with a wrong check digit, so a changed value must
    // keep a valid one.
    List<Barcode> ean = scan(scanner, draw(BarcodeFormat.EAN_13, "5901234123457", 300, 100));
    assertEquals(1, ean.size());
    assertEquals("5901234123457", ean.get(0).getRawValue());
    assertEquals(EAN_13, ean.get(0).getValueFormat());
    assertEquals(5, ean.get(0).getValueType());
    assertEquals(4, ean.get(0).getCornerPoints().length);
    scanner.close();
  }

  @Test
  public void contactKeepsUrlsApartFromAddresses() throws Exception {
    BarcodeScanner scanner = BarcodeScanning.getClient(new ScannerOptions.Builder().setFormats(QR).build());
    // A MECARD payload holds both URL and ADR fields, and each must land in its own list.
    Barcode code = scan(scanner, draw(BarcodeFormat.QR_CODE,
        "MECARD:N:Doe,John;TEL:+15551234;URL:http://example.com;ADR:1 Main St;ORG:Acme;;", 300, 300)).get(0);
    assertEquals(1, code.getValueType());
    Barcode.ContactDetails contact = code.getContactDetails();
    assertEquals("Acme", contact.getOrganization());
    assertEquals(Arrays.asList("http://example.com"), contact.getUrls());
    assertEquals("1 Main St", ((Barcode.MultiLineText) contact.getAddresses().get(0)).getLines()[0]);
    scanner.close();
  }

  @Test
  public void formatMaskWithoutQrFindsNoQr() throws Exception {
    BarcodeScanner scanner =
        BarcodeScanning.getClient(new ScannerOptions.Builder().setFormats(EAN_13).build());
    // A QR code under an EAN-13-only mask gives a successful scan with an empty list, not a
    // failure.
    assertTrue(scan(scanner, draw(BarcodeFormat.QR_CODE, "https://example.com/ceram", 240, 240)).isEmpty());
    scanner.close();
  }

  @Test
  public void smallImageIsInvalidArgumentAndClosedScannerUnavailable() throws Exception {
    BarcodeScanner scanner = BarcodeScanning.getClient(new ScannerOptions.Builder().build());
    // A 31 px wide image fails the Task with INVALID_ARGUMENT instead of throwing.
    Task task = await(scanner.startScan(new VisionImage(Bitmap.createBitmap(31, 64, Bitmap.Config.ARGB_8888), 0)));
    assertFalse(task.isSuccessful());
    assertEquals(MlKitException.INVALID_ARGUMENT, ((MlKitException) task.getException()).getErrorCode());

    Bitmap qr = draw(BarcodeFormat.QR_CODE, "closed", 120, 120);
    // The scanner keeps working after the rejected image.
    assertEquals(1, scan(scanner, qr).size());
    // Casts to the implementation behind the public type so its resource can be watched after
    // close.
    BarcodeScannerImpl resource = (BarcodeScannerImpl) ((barcode.scanner.BarcodeScanner) scanner).resource;
    scanner.close();
    // Closing releases the Play services detector once the queued work is done.
    long end = System.currentTimeMillis() + 20000;
    while (resource.isLoaded() && System.currentTimeMillis() < end) {
      Thread.sleep(5);
    }
    // Once released, the legacy detector's inner detector is null.
    assertNull(((LegacyBarcodeDetector) resource.detector).detector);
    task = await(scanner.startScan(new VisionImage(qr, 0)));
    // A scan after close fails the Task with UNAVAILABLE.
    assertEquals(MlKitException.UNAVAILABLE, ((MlKitException) task.getException()).getErrorCode());
  }

  @Test
  public void scanSendsCreateDetectLatencyAndCloseToTheCollectorWithOneDetectPer30s() throws Exception {
    LogCollector collector = new LogCollector();
    // The endpoint is read as a system property and cleared in finally, so it does not reach later
    // tests.
    System.setProperty("ceram.telemetry.endpoint", collector.endpoint());
    try {
      // The event loggers are kept for the process: these are created anew, towards this collector.
      LoggerProvider.sharedInstance = null;
      BarcodeScanner scanner = BarcodeScanning.getClient(new ScannerOptions.Builder().setFormats(QR).build());
      Bitmap qr = draw(BarcodeFormat.QR_CODE, "ceram", 120, 120);
      assertEquals(1, scan(scanner, qr).size());
      // Two scans run back to back, yet the expected counts hold only one detect event.
      assertEquals(1, scan(scanner, qr).size());
      scanner.close();

      // Event names: 1 create, 2 close, 3 detect, 5 aggregated latency.
      Map<Long, Integer> sent = new HashMap<>();
      // Uploads are retried up to 50 times until a close event arrives; sent is rebuilt from every
      // payload on each pass, so it holds the last pass's full counts.
      for (int i = 0; i < 50 && !sent.containsKey(2L); i++) {
        ScannerSessionTest.upload();
        sent.clear();
        for (byte[] payload : collector.payloads("FIREBASE_ML_SDK")) {
          // Field 2 of each decoded payload is the event name, and merge counts how often each
          // arrived.
          sent.merge((Long) TelemetryEncodingTest.decode(payload).get(2), 1, Integer::sum);
        }
      }
      assertEquals(Map.of(1L, 1, 2L, 1, 3L, 1, 5L, 1), sent);
    } finally {
      System.clearProperty("ceram.telemetry.endpoint");
      collector.stop();
    }
  }
}
