/*
 * Round-trips a DetectionResult with nested records through a Parcel. It checks that scalars,
 * arrays, fields of nested records and null members come back as written.
 */
package app.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BarcodeParcelsTest {

  @Test
  public void detectionResultReadsBackWhatItWrote() {
    DetectionResult written =
        new DetectionResult(
            7, "WIFI:S:home;;", "home", 256, new Point[] {new Point(1, 2), new Point(3, 4)},
            new WifiRecord(2, "home", "secret", null), new RectInfo(1, "hello"), new PhoneRecord("555", "work"), null,
            new StringPair("title", "https://example.org"), new DoublePairParcel(48.5, 2.25), null, null, null,
            new byte[] {9, 8}, true, 0.75);
    Parcel parcel = Parcel.obtain();
    written.writeToParcel(parcel, 0);
    // Rewinds to the start; without this the reader would begin at the end of the written data.
    parcel.setDataPosition(0);

    DetectionResult read = DetectionResult.CREATOR.createFromParcel(parcel);

    assertEquals(7, read.frameId);
    assertEquals("WIFI:S:home;;", read.label);
    assertEquals(256, read.classId);
    // Checking the second point shows that the array keeps its order beyond the first element.
    assertEquals(new Point(3, 4), read.keyPoints[1]);
    assertEquals("secret", read.bounds.password);
    assertEquals("hello", read.regionInfo.message);
    assertEquals("work", read.colorStats.type);
    // A null nested member reads back as null rather than as an empty record.
    assertNull(read.labelInfo);
    assertEquals("https://example.org", read.motion.second);
    assertEquals(2.25, read.trackerState.secondaryValue, 0);
    assertArrayEquals(new byte[] {9, 8}, read.thumbnail);
    assertEquals(true, read.valid);
    assertEquals(0.75, read.score, 0);
  }
}
