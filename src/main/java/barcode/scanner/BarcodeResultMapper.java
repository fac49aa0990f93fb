/*
 * Adapts a recognized-text parcel to the ImageInfo interface, so callers read barcode details
 * without touching parcel types. Each getter reads one section of the wrapped parcel. It either
 * returns a plain value directly or copies a nested parcel field by field into a Barcode value
 * object. A missing section gives null rather than an empty object. The only derived value is
 * getBounds, which computes an axis-aligned rectangle from the corner points that getCorners
 * returns as is.
 */
package barcode.scanner;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

import app.barcode.result.Barcode;

import app.events.CodeMessageParcel;
import app.events.LatLngParcel;
import app.events.LabelResult;
import app.events.ModelDescriptorParcel;
import app.events.ModelInfo;
import app.events.RecognizedTextParcel;
import app.events.ScanParams;
import app.events.SdkInfoParcel;
import app.events.SevenFieldParcel;
import app.events.StringArrayParcel;
import app.events.StringPair2;
import app.events.TagPair;
import app.events.TextInfoParcel;

import app.vision.input.ImageInfo;

public final class BarcodeResultMapper implements ImageInfo {
    public final RecognizedTextParcel result;

    public BarcodeResultMapper(RecognizedTextParcel result) {
        this.result = result;
    }

    /**
     * Shared by getBoundingBox for both of its link parcels. A null parcel yields null, so either
     * link in the resulting ContactInfo may be absent. The eight fields are passed positionally,
     * so their order must match the AddressInfo constructor.
     */
    public static Barcode.AddressInfo convertDateTime(ScanParams eventParcel) {
        if (eventParcel == null) {
            return null;
        }
        return new Barcode.AddressInfo(eventParcel.getFormat(), eventParcel.getWidth(), eventParcel.getHeight(), eventParcel.getRotation(), eventParcel.getLeft(), eventParcel.getRight(), eventParcel.isMirrored(), eventParcel.getLabel());
    }

    /**
     * Returns the parcel's getText value; getText below returns getLanguage, so the two names do
     * not follow the parcel getters.
     */
    @Override
    public final String getLabel() {
        return this.result.getText();
    }

    @Override
    public final Barcode.SmsInfo getRectInfo() {
        CodeMessageParcel eventParcel = this.result.getLineInfo();
        if (eventParcel == null) {
            return null;
        }
        return new Barcode.SmsInfo(eventParcel.getMessage(), eventParcel.getCode());
    }

    @Override
    public final Barcode.CalendarEvent getPointInfo() {
        ModelInfo iCalendarParcel = this.result.getExtraInfo();
        if (iCalendarParcel == null) {
            return null;
        }
        return new Barcode.CalendarEvent(iCalendarParcel.getSummary(), iCalendarParcel.getDescription(), iCalendarParcel.getLocation(), iCalendarParcel.getOrganizer(), iCalendarParcel.getStartDate(), iCalendarParcel.getStatus(), iCalendarParcel.getEndDate(), iCalendarParcel.getTimeZone(), iCalendarParcel.getStartTime(), iCalendarParcel.getEndTime(), iCalendarParcel.getContact(), iCalendarParcel.getEmail(), iCalendarParcel.getEventId(), iCalendarParcel.getUrl());
    }


    /**
     * Computes the tightest axis-aligned box around the corner points. For corners (10,20),
     * (50,15), (45,60) and (5,55), the loop ends with xMin 5, xMax 50, yMin 15 and yMax 60, giving
     * Rect(5, 15, 50, 60).
     */
    @Override
    public final Rect getBounds() {
        Point[] pointArray = this.result.getCornerPoints();
        if (pointArray != null) {
            // Extremes start at the opposite integer limits so the first point always replaces
            // them. An empty array keeps these starting values in the returned Rect.
            int xMin = Integer.MAX_VALUE;
            int xMax = Integer.MIN_VALUE;
            int yMin = Integer.MAX_VALUE;
            int yMax = Integer.MIN_VALUE;
            int index = 0;
            while (index < pointArray.length) {
                Point point = pointArray[index];
                xMin = Math.min(xMin, point.x);
                xMax = Math.max(xMax, point.x);
                yMin = Math.min(yMin, point.y);
                yMax = Math.max(yMax, point.y);
                ++index;
            }
            // Rect takes left, top, right, bottom, so the minima come first and the maxima second.
            return new Rect(xMin, yMin, xMax, yMax);
        }
        return null;
    }

    @Override
    public final String getText() {
        return this.result.getLanguage();
    }

    /**
     * Passes the parcel's state flags through unchanged, with no scaling or range check.
     */
    @Override
    public final int getConfidence() {
        return this.result.getStateFlags();
    }

    /**
     * Builds ContactInfo from the corner-info parcel, converting both link parcels through
     * convertDateTime.
     */
    @Override
    public final Barcode.ContactInfo getBoundingBox() {
        SdkInfoParcel eventParcel = this.result.getCornerInfo();
        if (eventParcel == null) {
            return null;
        }
        return new Barcode.ContactInfo(eventParcel.getTitle(), eventParcel.getSubtitle(), eventParcel.getDetail(), eventParcel.getLabel(), eventParcel.getTag(), convertDateTime(eventParcel.getFirstLink()), convertDateTime(eventParcel.getSecondLink()));
    }

    @Override
    public final Barcode.Phone getLabelInfo() {
        StringPair2 phoneParcel = this.result.getWordInfo();
        if (phoneParcel == null) {
            return null;
        }
        return new Barcode.Phone(phoneParcel.getFirst(), phoneParcel.getSecond());
    }

    /**
     * Assembles ContactDetails from the feature-info parcel. Only a null top-level parcel returns
     * null. Every nested array that is null becomes an empty list instead, so callers can iterate
     * the lists without null checks.
     */
    @Override
    public final Barcode.ContactDetails getConfidenceInfo() {
        ModelDescriptorParcel descriptorParcel = this.result.getFeatureInfo();
        if (descriptorParcel == null) {
            return null;
        }
        SevenFieldParcel nameParcel = descriptorParcel.getInfo();
        // The person name is optional: a missing name parcel passes null into ContactDetails
        // rather than an empty PersonName.
        Barcode.PersonName personName = nameParcel == null ? null : new Barcode.PersonName(nameParcel.getValue1(), nameParcel.getValue2(), nameParcel.getValue3(), nameParcel.getValue4(), nameParcel.getValue5(), nameParcel.getValue6(), nameParcel.getValue7());
        String string = descriptorParcel.getName();
        String string2 = descriptorParcel.getDescription();
        CodeMessageParcel[] itemParcels = descriptorParcel.getItems();
        ArrayList<Barcode.SmsInfo> listOfItems = new ArrayList<Barcode.SmsInfo>();
        if (itemParcels != null) {
            for (CodeMessageParcel itemParcel : itemParcels) {
                // Null array entries are skipped, so the list can be shorter than the array: items
                // [a, null, b] produce two SmsInfo objects.
                if (itemParcel == null) continue;
                String valuesString = itemParcel.getMessage();
                int type = itemParcel.getCode();
                listOfItems.add(new Barcode.SmsInfo(valuesString, type));
            }
        }
        TextInfoParcel[] listOfEmails = descriptorParcel.getBoxes();
        List listOfBoxes = new ArrayList();
        if (listOfEmails != null) {
            for (TextInfoParcel boxParcel : listOfEmails) {
                if (boxParcel == null) continue;
                int type = boxParcel.getCode();
                String subject = boxParcel.getName();
                String subject2 = boxParcel.getTitle();
                String message = boxParcel.getDescription();
                listOfBoxes.add(new Barcode.WifiInfo(type, subject, subject2, message));
            }
        }
        // Labels come back as a fixed-size Arrays.asList view when present, or a new empty
        // ArrayList when absent. The two cases differ in whether elements can be added.
        List arrayOfLabels = descriptorParcel.getLabels() == null ? new ArrayList() : Arrays.asList((String[]) Preconditions.checkNotNull(descriptorParcel.getLabels()));
        StringArrayParcel[] listOfPhones = descriptorParcel.getRegions();
        List listOfRegions = new ArrayList();
        if (listOfPhones != null) {
            for (StringArrayParcel regionParcel : listOfPhones) {
                if (regionParcel == null) continue;
                int type = regionParcel.getCode();
                String[] emptyValues = regionParcel.getValues();
                // Each region keeps its values array as given, including a null array.
                listOfRegions.add(new Barcode.MultiLineText(type, emptyValues));
            }
        }
        return new Barcode.ContactDetails(personName, string, string2, listOfItems, listOfBoxes, arrayOfLabels, listOfRegions);
    }

    @Override
    public final byte[] getBytes() {
        return this.result.getRawData();
    }

    /**
     * Returns the same array that getBounds scans, not a copy made here.
     */
    @Override
    public final Point[] getCorners() {
        return this.result.getCornerPoints();
    }

    @Override
    public final Barcode.WifiInfo getTrackingInfo() {
        TextInfoParcel locationInfoParcel = this.result.getBlockInfo();
        if (locationInfoParcel == null) {
            return null;
        }
        return new Barcode.WifiInfo(locationInfoParcel.getCode(), locationInfoParcel.getName(), locationInfoParcel.getTitle(), locationInfoParcel.getDescription());
    }

    @Override
    public final Barcode.TypedValue2 getErrorInfo() {
        LabelResult labelResult = this.result.getSymbolInfo();
        if (labelResult == null) {
            return null;
        }
        return new Barcode.TypedValue2(labelResult.getValue(), labelResult.getLabel(), labelResult.getType());
    }

    @Override
    public final Barcode.GeoPoint getLandmark() {
        LatLngParcel latLngParcel = this.result.getShapeInfo();
        if (latLngParcel == null) {
            return null;
        }
        return new Barcode.GeoPoint(latLngParcel.getLatitude(), latLngParcel.getLongitude());
    }

    /**
     * Reports the parcel's format version number as the barcode format.
     */
    @Override
    public final int getFormat() {
        return this.result.getFormatVersion();
    }

    /**
     * Builds a UrlBookmark from the two fields of the language-info pair, or returns null when the
     * pair is absent.
     */
    @Override
    public final Barcode.UrlBookmark getUrl() {
        TagPair tagPair = this.result.getLanguageInfo();
        if (tagPair != null) {
            return new Barcode.UrlBookmark(tagPair.getFirst(), tagPair.getSecond());
        }
        return null;
    }
}
