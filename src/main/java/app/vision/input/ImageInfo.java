/*
 * Declares getter-only accessors for bounds, corner points, raw bytes, text, label, format and
 * confidence, plus several Barcode detail types such as SMS, calendar event, contact, phone,
 * Wi-Fi, URL and geo point.
 */
package app.vision.input;

import android.graphics.Point;
import android.graphics.Rect;

import app.barcode.result.Barcode;

public interface ImageInfo {
   Barcode.SmsInfo getRectInfo();

   Barcode.CalendarEvent getPointInfo();

   Rect getBounds();

   String getText();

   int getConfidence();

   Barcode.ContactInfo getBoundingBox();

   Barcode.Phone getLabelInfo();

   Barcode.ContactDetails getConfidenceInfo();

   byte[] getBytes();

   Point[] getCorners();

   Barcode.WifiInfo getTrackingInfo();

   Barcode.TypedValue2 getErrorInfo();

   Barcode.GeoPoint getLandmark();

   int getFormat();

   Barcode.UrlBookmark getUrl();

   String getLabel();
}
