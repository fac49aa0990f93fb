/*
 * Adapts a DetectionResult to the ImageInfo interface by reading its fields and copying them into
 * the matching Barcode value types. Nothing is cached: every getter reads the wrapped source
 * afresh, so later changes to the source show up in later calls. Each structured getter returns
 * null when its source field is null rather than building an empty object, and the nested
 * converters skip null array entries. convertAddress is shared by the contact getter for both of
 * its addresses.
 */
package barcode.scanner;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.barcode.result.Barcode;

import app.events.DetectionResult;
import app.events.DoublePairParcel;
import app.events.ImageAnalysisResult;
import app.events.InferenceOptionsParcel;
import app.events.LabelCount;
import app.events.ModelInfoParcel;
import app.events.PhoneRecord;
import app.events.RectInfo;
import app.events.ResultBundle;
import app.events.StringPair;
import app.events.TextLines;
import app.events.TextRecord;
import app.events.WifiRecord;

import app.vision.input.ImageInfo;

public final class BarcodeResultMapper2 implements ImageInfo {
  public final DetectionResult source;

  public BarcodeResultMapper2(DetectionResult source) {
    this.source = source;
  }

  /**
   * Copies the six ints, the flag and the text field by field in order; a null parcel yields null,
   * so a contact with a missing address keeps a null slot instead of failing.
   */
  public static Barcode.AddressInfo convertAddress(InferenceOptionsParcel info) {
    if (info == null) {
      return null;
    }

    return new Barcode.AddressInfo(
        info.firstInt,
        info.secondInt,
        info.thirdInt,
        info.fourthInt,
        info.fifthInt,
        info.sixthInt,
        info.flag,
        info.text);
  }

  @Override
  public String getLabel() {
    return source.description;
  }

  @Override
  public Barcode.SmsInfo getRectInfo() {
    // Returns null when regionInfo is null; otherwise only its message and type are copied.
    final RectInfo smsInfo = source.regionInfo;
    if (smsInfo == null) {
      return null;
    }

    return new Barcode.SmsInfo(smsInfo.message, smsInfo.type);
  }

  @Override
  public Barcode.CalendarEvent getPointInfo() {
    final TextRecord calendarEventInfo = source.sourceInfo;
    if (calendarEventInfo == null) {
      return null;
    }

    // The fourteen values of sourceInfo are passed positionally, value1 first, so reordering
    // either side shifts every later argument.
    return new Barcode.CalendarEvent(
        calendarEventInfo.value1,
        calendarEventInfo.value2,
        calendarEventInfo.value3,
        calendarEventInfo.value4,
        calendarEventInfo.value5,
        calendarEventInfo.value6,
        calendarEventInfo.value7,
        calendarEventInfo.value8,
        calendarEventInfo.value9,
        calendarEventInfo.value10,
        calendarEventInfo.value11,
        calendarEventInfo.value12,
        calendarEventInfo.value13,
        calendarEventInfo.value14);
  }

  @Override
  public Rect getBounds() {
    // Computes the axis-aligned box around all key points by tracking min x, min y, max x and max
    // y; for points (10,20), (30,5) and (15,40) it returns Rect(10, 5, 30, 40). An empty array
    // leaves the starting values in place, giving left and top of Integer.MAX_VALUE and right and
    // bottom of Integer.MIN_VALUE, while a null keyPoints array returns null.
    if (source.keyPoints != null) {
      int l = Integer.MAX_VALUE;
      int t = Integer.MAX_VALUE;
      int r = Integer.MIN_VALUE;
      int b = Integer.MIN_VALUE;
      for (int i = 0; i < source.keyPoints.length; i++) {
        Point point = source.keyPoints[i];
        l = Math.min(l, point.x);
        r = Math.max(r, point.x);
        t = Math.min(t, point.y);
        b = Math.max(b, point.y);
      }
      return new Rect(l, t, r, b);
    }

    return null;
  }

  @Override
  public String getText() {
    return source.label;
  }

  @Override
  public int getConfidence() {
    return source.classId;
  }

  @Override
  public Barcode.ContactInfo getBoundingBox() {
    final ResultBundle contactInfo = source.extras;
    if (contactInfo == null) {
      return null;
    }

    // Both address slots go through convertAddress, so either may be null independently of the
    // other.
    return new Barcode.ContactInfo(
        contactInfo.label,
        contactInfo.description,
        contactInfo.category,
        contactInfo.source,
        contactInfo.locale,
        convertAddress(contactInfo.primary),
        convertAddress(contactInfo.secondary));
  }

  @Override
  public Barcode.Phone getLabelInfo() {
    final PhoneRecord phoneInfo = source.colorStats;
    if (phoneInfo == null) {
      return null;
    }

    return new Barcode.Phone(phoneInfo.number, phoneInfo.type);
  }

  @Override
  public Barcode.ContactDetails getConfidenceInfo() {
    final ImageAnalysisResult driverLicenseInfo = source.geometry;
    if (driverLicenseInfo == null) {
      return null;
    }

    // personName stays null when imageInfo is null, while the rest of the details are still built.
    Barcode.PersonName personName = null;
    ModelInfoParcel name = driverLicenseInfo.imageInfo;
    if (name != null) {
      personName = new Barcode.PersonName(
          name.modelName,
          name.modelVersion,
          name.modelHash,
          name.fileName,
          name.localPath,
          name.remotePath,
          name.source);
    }
    final String licenseNumber = driverLicenseInfo.formatName;
    final String issuingCountry = driverLicenseInfo.message;
    final RectInfo[] contact = driverLicenseInfo.boxes;
    // Each array below is converted the same way: a null array becomes an empty list and null
    // elements are dropped, so the lists may be shorter than their source arrays but are never
    // null.
    List<Barcode.SmsInfo> list1 = new ArrayList<>();
    if (contact != null) {
      for (int i = 0; i < contact.length; i++) {
        RectInfo p = contact[i];
        if (p != null) {
          Barcode.SmsInfo p2;
          p2 = new Barcode.SmsInfo(p.message, p.type);
          list1.add(p2);
        }
      }
    }

    WifiRecord[] phone = driverLicenseInfo.entries;
    List<Barcode.WifiInfo> list2 = new ArrayList<>();
    if (phone != null) {
      for (int i = 0; i < phone.length; i++) {
        WifiRecord e = phone[i];
        if (e != null) {
          Barcode.WifiInfo e2;
          e2 = new Barcode.WifiInfo(e.encryptionType, e.ssid, e.password, e.encryptionKey);
          list2.add(e2);
        }
      }
    }

    final String[] email = driverLicenseInfo.supportedFormats;
    List<String> emailList;
    if (email != null) {
      // Arrays.asList gives a fixed-size view backed by the source array, unlike the growable
      // empty list used when the array is null; null strings inside it are kept.
      emailList = Arrays.asList(email);
    } else {
      emailList = new ArrayList<>();
    }
    TextLines[] addresses = driverLicenseInfo.items;
    List<Barcode.MultiLineText> multiLineTextList = new ArrayList<>();
    if (addresses != null) {
      for (int i = 0; i < addresses.length; i++) {
        TextLines address = addresses[i];
        if (address != null) {
          Barcode.MultiLineText address2;
          address2 = new Barcode.MultiLineText(address.lineCount, address.lines);
          multiLineTextList.add(address2);
        }
      }
    }

    return new Barcode.ContactDetails(
        personName,
        licenseNumber,
        issuingCountry,
        list1,
        list2,
        emailList,
        multiLineTextList);
  }

  @Override
  public byte[] getBytes() {
    return source.thumbnail;
  }

  @Override
  public Point[] getCorners() {
    // Returns the keyPoints array reference itself, which may be null.
    return source.keyPoints;
  }

  @Override
  public Barcode.WifiInfo getTrackingInfo() {
    final WifiRecord wifiInfo = source.bounds;
    if (wifiInfo == null) {
      return null;
    }

    return new Barcode.WifiInfo(
        wifiInfo.encryptionType, wifiInfo.ssid, wifiInfo.password, wifiInfo.encryptionKey);
  }

  @Override
  public Barcode.TypedValue2 getErrorInfo() {
    final LabelCount e = source.labelInfo;
    if (e == null) {
      return null;
    }

    return new Barcode.TypedValue2(e.title, e.subtitle, e.count);
  }

  @Override
  public Barcode.GeoPoint getLandmark() {
    final DoublePairParcel geoPointInfo = source.trackerState;
    if (geoPointInfo == null) {
      return null;
    }

    return new Barcode.GeoPoint(geoPointInfo.primaryValue, geoPointInfo.secondaryValue);
  }

  @Override
  public int getFormat() {
    return source.frameId;
  }

  @Override
  public Barcode.UrlBookmark getUrl() {
    // The message comes from first and the url from second.
    StringPair urlBookmarkInfo = source.motion;
    if (urlBookmarkInfo == null) {
      return null;
    }

    String message = urlBookmarkInfo.first;
    String url = urlBookmarkInfo.second;
    return new Barcode.UrlBookmark(message, url);
  }
}
