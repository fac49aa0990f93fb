/*
 * Static lookup tables and helpers shared by the scanner classes. Format codes are single-bit
 * flags so they can be combined into a mask, type codes are consecutive small integers, and the
 * legacy map mirrors the format bits for the detector configuration. isModuleLoaded caches the
 * native availability check, and its answer drives the thick or thin classification in log events
 * and the logger name chosen by getModuleName.
 */
package barcode.scanner;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.barcode.scanner.ScannerOptions;

import app.events.BarcodeFormat;
import app.events.BarcodeType;
import app.events.EncodingConfigBuilder;
import app.events.LatencyTracker;
import app.events.LegacyBarcodeFormat;
import app.events.LogEvent;
import app.events.RetryPolicy;
import app.events.ScanConfig;

import app.metrics.encoders.ImmutableListBuilder;

import app.task.MlKitContext;

public abstract class BarcodeUtils {
  /**
   * Keyed by single-bit format flags from 1 to 4096, plus -1 for an unknown format.
   */
  public static final SparseArray<BarcodeFormat> barcodeFormats;

  /**
   * Keyed by type codes 0 through 12, with 0 the unknown type.
   */
  public static final SparseArray<BarcodeType> barcodeTypes;

  /**
   * Same bit keys as barcodeFormats without the -1 entry; being a HashMap, its iteration order is
   * not the insertion order.
   */
  public static final Map<Integer, LegacyBarcodeFormat> legacyFormatMap;

  /**
   * Holds null until the first availability check, then the cached result.
   */
  public static final AtomicReference<Boolean> playServicesCache = new AtomicReference<>();

  static {
    SparseArray sparseArray = new SparseArray();
    barcodeFormats = sparseArray;
    sparseArray.put(-1, BarcodeFormat.FORMAT_UNKNOWN);
    barcodeFormats.put(1, BarcodeFormat.FORMAT_CODE_128);
    barcodeFormats.put(2, BarcodeFormat.FORMAT_CODE_39);
    barcodeFormats.put(4, BarcodeFormat.FORMAT_CODE_93);
    barcodeFormats.put(8, BarcodeFormat.FORMAT_CODABAR);
    barcodeFormats.put(16, BarcodeFormat.FORMAT_DATA_MATRIX);
    barcodeFormats.put(32, BarcodeFormat.FORMAT_EAN_13);
    barcodeFormats.put(64, BarcodeFormat.FORMAT_EAN_8);
    barcodeFormats.put(128, BarcodeFormat.FORMAT_ITF);
    barcodeFormats.put(256, BarcodeFormat.FORMAT_QR_CODE);
    barcodeFormats.put(512, BarcodeFormat.FORMAT_UPC_A);
    barcodeFormats.put(1024, BarcodeFormat.FORMAT_UPC_E);
    barcodeFormats.put(2048, BarcodeFormat.FORMAT_PDF417);
    barcodeFormats.put(4096, BarcodeFormat.FORMAT_AZTEC);
    SparseArray sparseArray2 = new SparseArray();
    barcodeTypes = sparseArray2;
    sparseArray2.put(0, BarcodeType.TYPE_UNKNOWN);
    barcodeTypes.put(1, BarcodeType.TYPE_CONTACT_INFO);
    barcodeTypes.put(2, BarcodeType.TYPE_EMAIL);
    barcodeTypes.put(3, BarcodeType.TYPE_ISBN);
    barcodeTypes.put(4, BarcodeType.TYPE_PHONE);
    barcodeTypes.put(5, BarcodeType.TYPE_PRODUCT);
    barcodeTypes.put(6, BarcodeType.TYPE_SMS);
    barcodeTypes.put(7, BarcodeType.TYPE_TEXT);
    barcodeTypes.put(8, BarcodeType.TYPE_URL);
    barcodeTypes.put(9, BarcodeType.TYPE_WIFI);
    barcodeTypes.put(10, BarcodeType.TYPE_GEO);
    barcodeTypes.put(11, BarcodeType.TYPE_CALENDAR_EVENT);
    barcodeTypes.put(12, BarcodeType.TYPE_DRIVER_LICENSE);
    HashMap hashMap = new HashMap();
    legacyFormatMap = hashMap;
    hashMap.put(1, LegacyBarcodeFormat.CODE_128);
    legacyFormatMap.put(2, LegacyBarcodeFormat.CODE_39);
    legacyFormatMap.put(4, LegacyBarcodeFormat.CODE_93);
    legacyFormatMap.put(8, LegacyBarcodeFormat.CODABAR);
    legacyFormatMap.put(16, LegacyBarcodeFormat.DATA_MATRIX);
    legacyFormatMap.put(32, LegacyBarcodeFormat.EAN_13);
    legacyFormatMap.put(64, LegacyBarcodeFormat.EAN_8);
    legacyFormatMap.put(128, LegacyBarcodeFormat.ITF);
    legacyFormatMap.put(256, LegacyBarcodeFormat.QR_CODE);
    legacyFormatMap.put(512, LegacyBarcodeFormat.UPC_A);
    legacyFormatMap.put(1024, LegacyBarcodeFormat.UPC_E);
    legacyFormatMap.put(2048, LegacyBarcodeFormat.PDF417);
    legacyFormatMap.put(4096, LegacyBarcodeFormat.AZTEC);
  }

  public static BarcodeFormat getBarcodeFormat(int barcodeFormat) {
    // Any code absent from the table maps to FORMAT_UNKNOWN instead of null; a combined mask such
    // as 3 is not a key, so it is reported as unknown too.
    BarcodeFormat format = barcodeFormats.get(barcodeFormat);
    if (format == null) {
      return BarcodeFormat.FORMAT_UNKNOWN;
    }
    return format;
  }

  public static BarcodeType getBarcodeType(int barcodeType) {
    // Codes outside 0 to 12 fall back to TYPE_UNKNOWN.
    BarcodeType type = barcodeTypes.get(barcodeType);
    if (type == null) {
      return BarcodeType.TYPE_UNKNOWN;
    }
    return type;
  }

  public static ScanConfig buildDetectorOptions(ScannerOptions options) {
    int inputFormat = options.getFormat();
    ImmutableListBuilder formatBuilder = new ImmutableListBuilder();
    // A format mask of 0 selects every known format; otherwise each flag bit selects one.
    if (inputFormat == 0) {
      formatBuilder.addAll(legacyFormatMap.values());
    } else {
      // For mask 257, that is 256 | 1, only the QR_CODE and CODE_128 entries match; bits with no
      // entry, such as 8192, are ignored. Output order follows HashMap iteration.
      for (Map.Entry<Integer, LegacyBarcodeFormat> entry : legacyFormatMap.entrySet()) {
        if ((entry.getKey() & inputFormat) != 0) {
          formatBuilder.add(entry.getValue());
        }
      }
    }
    EncodingConfigBuilder configBuilder = new EncodingConfigBuilder();
    configBuilder.setConfig(formatBuilder.build());
    return configBuilder.build();
  }

  public static String getModuleName() {
    // When the native module is not loaded the play-services module name is returned, otherwise
    // the barcode-scanning name.
    return true != isModuleLoaded() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning";
  }

  public static boolean isModuleLoaded() {
    // Once a value is stored, later calls reuse it, so a module installed afterwards is not seen
    // while this class stays loaded.
    if (playServicesCache.get() != null) {
      return playServicesCache.get();
    }
    boolean loaded = NativeBarcodeDetector.isAvailable(
        MlKitContext.getInstance().getContext());
    playServicesCache.set(loaded);
    return loaded;
  }

  public static void sendLoadEvent(LatencyTracker logger, RetryPolicy timing) {
    // The load event goes through the throttled logging path, with a new BarcodeModelLoader built
    // on each call producing the payload.
    logger.logThrottled(
        new BarcodeModelLoader(timing), LogEvent.ON_DEVICE_BARCODE_LOAD);
  }
}
