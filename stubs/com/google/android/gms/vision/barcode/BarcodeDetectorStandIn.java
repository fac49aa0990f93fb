/*
 * Answers barcode-detector binder calls by decoding pixels with zxing. onTransact checks the
 * interface token, unwraps the image and reads the optional frame metadata. It builds a luminance
 * source from a Bitmap or an NV21 buffer, turns it by the frame's rotation and passes it to
 * detect. detect makes the format list from the mask, with 0 meaning every format, and runs a
 * multiple-barcode reader with TRY_HARDER. Each zxing Result then goes through toDetectionResult,
 * which fills only the slot matching its parsed type and leaves the others null.
 */
package com.google.android.gms.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.result.AddressBookParsedResult;
import com.google.zxing.client.result.CalendarParsedResult;
import com.google.zxing.client.result.EmailAddressParsedResult;
import com.google.zxing.client.result.GeoParsedResult;
import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.SMSParsedResult;
import com.google.zxing.client.result.TelParsedResult;
import com.google.zxing.client.result.URIParsedResult;
import com.google.zxing.client.result.WifiParsedResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.events.DetectionResult;
import app.events.DoublePairParcel;
import app.events.ImageAnalysisResult;
import app.events.InferenceOptionsParcel;
import app.events.LabelCount;
import app.events.ModelInfoParcel;
import app.events.PhoneRecord;
import app.events.RectInfo;
import app.events.ResultBundle;
import app.events.StatsPayload;
import app.events.StringPair;
import app.events.TextLines;
import app.events.WifiRecord;

/**
 * Stand-in for the Play services barcode detector (INativeBarcodeDetector): transaction 1 decodes
 * an NV21 frame, 2 a bitmap, each wrapped in an IObjectWrapper with the frame's metadata, and
 * answers DetectionResult[] filled in the slots the app's mapper reads; 3 stops it. The pixels
 * are decoded with zxing. zxing gives finder centres (2-D) or end points (1-D), so the corners
 * are the box around them: for a QR code, 3.5 modules inside its drawn corners. The image is
 * first turned upright by the frame's quarter turns.
 */
public class BarcodeDetectorStandIn extends Binder {
  public static final String DESCRIPTOR =
      "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector";
  /** zxing's formats in the order of the format mask bits (1, 2, 4, ... 4096). */
  public static final BarcodeFormat[] FORMATS = {
      BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODABAR,
      BarcodeFormat.DATA_MATRIX, BarcodeFormat.EAN_13, BarcodeFormat.EAN_8, BarcodeFormat.ITF,
      BarcodeFormat.QR_CODE, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.PDF_417,
      BarcodeFormat.AZTEC};

  public final int formats;

  public BarcodeDetectorStandIn(int formats) {
    this.formats = formats;
  }

  @Override
  protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    if (code < 1 || code > 3) {
      return super.onTransact(code, data, reply, flags);
    }
    data.enforceInterface(DESCRIPTOR);
    if (code == 3) {
      // Nothing is held between calls, so there is nothing to release.
      reply.writeNoException();
      return true;
    }
    Object image = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
    StatsPayload frame = data.readInt() != 0 ? (StatsPayload) StatsPayload.CREATOR.createFromParcel(data) : null;
    LuminanceSource source = code == 2 ? bitmapSource((Bitmap) image) : frameSource((ByteBuffer) image, frame);
    DetectionResult[] results = detect(upright(source, frame == null ? 0 : frame.rotation));
    reply.writeNoException();
    reply.writeTypedArray(results, 0);
    return true;
  }

  static LuminanceSource bitmapSource(Bitmap bitmap) {
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
  }

  static LuminanceSource frameSource(ByteBuffer nv21, StatsPayload frame) {
    byte[] bytes = new byte[nv21.remaining()];
    nv21.duplicate().get(bytes);
    return new PlanarYUVLuminanceSource(bytes, frame.width, frame.height, 0, 0, frame.width, frame.height, false);
  }

  /** The image turned clockwise by {@code quarterTurns} quarter turns. */
  static LuminanceSource upright(LuminanceSource source, int quarterTurns) {
    byte[] pixels = source.getMatrix();
    int width = source.getWidth();
    int height = source.getHeight();
    for (int turn = 0; turn < (quarterTurns & 3); turn++) {
      byte[] turned = new byte[pixels.length];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          turned[x * height + (height - 1 - y)] = pixels[y * width + x];
        }
      }
      pixels = turned;
      int swap = width;
      width = height;
      height = swap;
    }
    return new PlanarYUVLuminanceSource(pixels, width, height, 0, 0, width, height, false);
  }

  public DetectionResult[] detect(LuminanceSource source) {
    List<BarcodeFormat> possible = new ArrayList<>();
    for (int bit = 0; bit < FORMATS.length; bit++) {
      if (formats == 0 || (formats & (1 << bit)) != 0) {
        possible.add(FORMATS[bit]);
      }
    }
    Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
    hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    Result[] found;
    try {
      found = new GenericMultipleBarcodeReader(new MultiFormatReader())
          .decodeMultiple(new BinaryBitmap(new HybridBinarizer(source)), hints);
    } catch (NotFoundException e) {
      found = new Result[0];
    }
    DetectionResult[] results = new DetectionResult[found.length];
    for (int i = 0; i < found.length; i++) {
      results[i] = toDetectionResult(found[i]);
    }
    return results;
  }

  static DetectionResult toDetectionResult(Result result) {
    ParsedResult parsed = ResultParser.parseResult(result);
    WifiRecord email = null;
    RectInfo phone = null;
    PhoneRecord sms = null;
    LabelCount wifi = null;
    StringPair url = null;
    DoublePairParcel geo = null;
    ResultBundle calendar = null;
    ImageAnalysisResult contact = null;
    int type;
    switch (parsed.getType()) {
      case ADDRESSBOOK:
        type = 1;
        contact = contact((AddressBookParsedResult) parsed);
        break;
      case EMAIL_ADDRESS:
        type = 2;
        EmailAddressParsedResult e = (EmailAddressParsedResult) parsed;
        email = new WifiRecord(0, first(e.getTos()), e.getSubject(), e.getBody());
        break;
      case ISBN: type = 3; break;
      case TEL:
        type = 4;
        phone = new RectInfo(0, ((TelParsedResult) parsed).getNumber());
        break;
      case PRODUCT: type = 5; break;
      case SMS:
        type = 6;
        SMSParsedResult s = (SMSParsedResult) parsed;
        sms = new PhoneRecord(s.getBody(), first(s.getNumbers()));
        break;
      case URI:
        type = 8;
        URIParsedResult u = (URIParsedResult) parsed;
        url = new StringPair(u.getTitle(), u.getURI());
        break;
      case WIFI:
        type = 9;
        WifiParsedResult w = (WifiParsedResult) parsed;
        String encryption = w.getNetworkEncryption();
        wifi = new LabelCount(w.getSsid(), w.getPassword(),
            "WPA".equalsIgnoreCase(encryption) ? 2 : "WEP".equalsIgnoreCase(encryption) ? 3 : 1);
        break;
      case GEO:
        type = 10;
        GeoParsedResult g = (GeoParsedResult) parsed;
        geo = new DoublePairParcel(g.getLatitude(), g.getLongitude());
        break;
      case CALENDAR:
        type = 11;
        CalendarParsedResult c = (CalendarParsedResult) parsed;
        calendar = new ResultBundle(c.getSummary(), c.getDescription(), c.getLocation(), c.getOrganizer(), null,
            dateTime(c.getStartTimestamp(), result.getText(), "DTSTART"),
            c.getEndTimestamp() < 0 ? null : dateTime(c.getEndTimestamp(), result.getText(), "DTEND"));
        break;
      default: type = 7;
    }
    int format = 1 << java.util.Arrays.asList(FORMATS).indexOf(result.getBarcodeFormat());
    return new DetectionResult(format, result.getText(), parsed.getDisplayResult(), type,
        corners(result.getResultPoints()), email, phone, sms, wifi, url, geo, calendar, contact, null,
        result.getRawBytes(), false, 0.0);
  }

  /** The four corners, clockwise from top left, of the box around the points. */
  static Point[] corners(ResultPoint[] points) {
    float left = Float.MAX_VALUE, top = Float.MAX_VALUE, right = -Float.MAX_VALUE, bottom = -Float.MAX_VALUE;
    for (ResultPoint point : points) {
      left = Math.min(left, point.getX());
      top = Math.min(top, point.getY());
      right = Math.max(right, point.getX());
      bottom = Math.max(bottom, point.getY());
    }
    int l = Math.round(left), t = Math.round(top), r = Math.round(right), b = Math.round(bottom);
    return new Point[] {new Point(l, t), new Point(r, t), new Point(r, b), new Point(l, b)};
  }

  static ImageAnalysisResult contact(AddressBookParsedResult card) {
    String[] numbers = card.getPhoneNumbers();
    RectInfo[] phones = numbers == null ? null : new RectInfo[numbers.length];
    for (int i = 0; phones != null && i < numbers.length; i++) {
      phones[i] = new RectInfo(0, numbers[i]);
    }
    String[] addresses = card.getEmails();
    WifiRecord[] emails = addresses == null ? null : new WifiRecord[addresses.length];
    for (int i = 0; emails != null && i < addresses.length; i++) {
      emails[i] = new WifiRecord(0, addresses[i], null, null);
    }
    String[] places = card.getAddresses();
    TextLines[] postal = places == null ? null : new TextLines[places.length];
    for (int i = 0; postal != null && i < places.length; i++) {
      postal[i] = new TextLines(0, places[i].split("\n"));
    }
    // The name's parts in the order the app reads them: first, last, middle, prefix, suffix,
    // pronunciation, formatted name (zxing gives the last two).
    ModelInfoParcel name = new ModelInfoParcel(null, null, null, null, null, card.getPronunciation(),
        first(card.getNames()));
    return new ImageAnalysisResult(name, card.getOrg(), card.getTitle(), phones, emails, card.getURLs(), postal);
  }

  /** A date-time of the event: its fields, whether it is UTC, and its raw text in the code. */
  static InferenceOptionsParcel dateTime(long timestamp, String text, String property) {
    Matcher matcher = Pattern.compile(property + "[^:\\n]*:([0-9TZ]+)").matcher(text);
    String raw = matcher.find() ? matcher.group(1) : null;
    boolean utc = raw != null && raw.endsWith("Z");
    Calendar time = Calendar.getInstance(utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault());
    time.setTimeInMillis(timestamp);
    return new InferenceOptionsParcel(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1,
        time.get(Calendar.DAY_OF_MONTH), time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE),
        time.get(Calendar.SECOND), utc, raw);
  }

  static String first(String[] values) {
    return values == null || values.length == 0 ? null : values[0];
  }
}
