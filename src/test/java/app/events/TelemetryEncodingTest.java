/*
 * Checks the two encodings of the ML telemetry events: toBytes(0, …) yields JSON with named fields
 * and toBytes(1, …) yields protobuf. Both carry the same values for a barcode-detect event and for
 * an image-construction event. decode and varint form a minimal protobuf reader that
 * ScannerSessionTest also uses.
 */
package app.events;

import static org.junit.Assert.assertEquals;

import app.metrics.encoders.DetectionResultBuilder;
import app.metrics.encoders.EventData;
import app.metrics.encoders.EventKey;
import app.metrics.encoders.ImageFormat;
import app.metrics.encoders.ImageSource;
import app.metrics.encoders.LogEventEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TelemetryEncodingTest {

  /** A detect event with system info and aggregated latency (4 samples; max 9, min 1, mean 5). */
  private static ScanResult detectEvent() {
    LogEventBuilder event =
        new LogEventBuilder().setOptions(LogEvent.ON_DEVICE_BARCODE_DETECT).setClassification(DeviceType.TYPE_THICK);
    TimingStats latency =
        new MaskedLongBuilder().setMaxMs(9L).setMinMs(1L).setAvgMs(5L).setFirstQuartileMs(2L).setMedianMs(5L).setThirdQuartileMs(8L).build();
    // The 4 given to setMode is what both encodings report as the aggregated event count.
    event.errorInfo = new SettingsResultBuilder().setMode(4).setTiming(latency).build();
    // In the JSON these values come back as appId, appVersion and buildLevel.
    RequestBuilder systemInfo =
        new RequestBuilder().setUserId("com.example.app").setDeviceModel("2.1").setTrackingEnabled(true).setMaxRetries(3);
    return LogEventWriter.createJsonWriter(event).setEncoderConfig(systemInfo);
  }

  @Test
  public void toBytesEncodesAnEventAsJsonWithItsFields() throws Exception {
    JSONObject json = new JSONObject(new String(detectEvent().toBytes(0, false), StandardCharsets.UTF_8));

    JSONObject systemInfo = json.getJSONObject("systemInfo");
    assertEquals("com.example.app", systemInfo.getString("appId"));
    assertEquals("2.1", systemInfo.getString("appVersion"));
    assertEquals(3, systemInfo.getInt("buildLevel"));
    assertEquals(true, systemInfo.getBoolean("isStandaloneMlkit"));
    assertEquals(false, systemInfo.getBoolean("isClearcutClient"));
    // The static getters return the flags as Boolean objects, TRUE and FALSE as set.
    RequestBuilder flags = new RequestBuilder().setTrackingEnabled(true).setVerbose(false);
    assertEquals(Boolean.TRUE, RequestBuilder.getTrackingEnabled(flags));
    assertEquals(Boolean.FALSE, RequestBuilder.getVerbose(flags));
    assertEquals(3, json.getInt("eventName"));
    assertEquals(2, json.getInt("deviceType"));
    JSONObject aggregated = json.getJSONObject("aggregatedOnDeviceBarcodeDetectionLogEvent");
    assertEquals(4, aggregated.getInt("eventCount"));
    JSONObject stats = aggregated.getJSONObject("inferenceDurationStats");
    assertEquals(9, stats.getInt("maxMs"));
    assertEquals(1, stats.getInt("minMs"));
    assertEquals(5, stats.getInt("avgMs"));
  }

  @Test
  public void toBytesEncodesAnEventAsProtobufThatDecodesToTheSameValues() {
    Map<Integer, Object> event = decode(detectEvent().toBytes(1, false));

    // The protobuf holds the same values by tag: systemInfo nested at 1, eventName at 2,
    // deviceType at 4 and the aggregated event nested at 7.
    Map<Integer, Object> systemInfo = decode((byte[]) event.get(1));
    assertEquals("com.example.app", new String((byte[]) systemInfo.get(1), StandardCharsets.UTF_8));
    assertEquals("2.1", new String((byte[]) systemInfo.get(2), StandardCharsets.UTF_8));
    assertEquals(3L, event.get(2));
    assertEquals(2L, event.get(4));
    Map<Integer, Object> aggregated = decode((byte[]) event.get(7));
    assertEquals(4L, aggregated.get(2));
    // Inside the aggregation, eventCount is at tag 2 and the duration stats are nested at 3, with
    // max, min and mean at tags 1 to 3.
    Map<Integer, Object> stats = decode((byte[]) aggregated.get(3));
    assertEquals(9L, stats.get(1));
    assertEquals(1L, stats.get(2));
    assertEquals(5L, stats.get(3));
  }

  @Test
  public void visionEventEncodesItsImageFiguresAsJsonAndAsProtobuf() throws Exception {
    EventData event = new EventData().setEventKey(EventKey.INPUT_IMAGE_CONSTRUCTION);
    event.setDetectionResult(
        new DetectionResultBuilder().setImageInfo(ImageFormat.NV21).setDetectionOptions(ImageSource.BYTEARRAY).setHeight(480).build());

    JSONObject json = new JSONObject(new String(LogEventEncoder.create(event).toBytes(0, false), StandardCharsets.UTF_8));
    assertEquals(1, json.getInt("eventName"));
    assertEquals(true, json.getJSONObject("systemInfo").getBoolean("enabled"));
    assertEquals(480, json.getJSONObject("inputImageConstructionLogEvent").getInt("height"));

    // A fresh encoder produces the protobuf form, where NV21 comes out as 2, BYTEARRAY as 3 and
    // the height at tag 5.
    Map<Integer, Object> proto = decode(LogEventEncoder.create(event).toBytes(1, false));
    assertEquals(1L, proto.get(1));
    Map<Integer, Object> image = decode((byte[]) proto.get(3));
    assertEquals(2L, image.get(1));
    assertEquals(3L, image.get(2));
    assertEquals(480L, image.get(5));
  }

  /** Reads one protobuf message: varints as Long, length-delimited fields as byte[], by tag. */
  public static Map<Integer, Object> decode(byte[] bytes) {
    Map<Integer, Object> fields = new HashMap<>();
    // A one-element array serves as a cursor that varint advances, so both methods share the read
    // position.
    int[] at = {0};
    while (at[0] < bytes.length) {
      // Each key is tag << 3 | wire type; for the bytes 0x10 0x03 the key is 16, which gives tag
      // 2, type 0 and value 3.
      long key = varint(bytes, at);
      int tag = (int) (key >>> 3);
      // Type 0 is read as a varint and every other type as a length-prefixed field, so only those
      // two kinds decode correctly. A repeated tag keeps only its last value.
      if ((key & 7) == 0) {
        fields.put(tag, varint(bytes, at));
      } else {
        // A length that runs past the end of the array makes arraycopy throw.
        int length = (int) varint(bytes, at);
        byte[] value = new byte[length];
        System.arraycopy(bytes, at[0], value, 0, length);
        at[0] += length;
        fields.put(tag, value);
      }
    }
    return fields;
  }

  private static long varint(byte[] bytes, int[] at) {
    long value = 0;
    // Each byte carries seven bits, lowest group first: 0xAC 0x02 gives 0x2C + (2 << 7) = 44 + 256
    // = 300.
    for (int shift = 0; ; shift += 7) {
      byte b = bytes[at[0]++];
      value |= (long) (b & 0x7f) << shift;
      // A non-negative signed byte has its top bit clear, which marks the last byte. Input that
      // ends in the middle of a varint throws ArrayIndexOutOfBoundsException.
      if (b >= 0) {
        return value;
      }
    }
  }
}
