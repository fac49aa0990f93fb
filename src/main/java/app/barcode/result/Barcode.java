/*
 * Wraps one decoded code's ImageInfo and exposes its data through getters, most of which pass
 * straight through to the source. The constructor is the only place geometry is handled. When a
 * Matrix is given, the source's bounds and corner points go through GeometryUtils before being
 * stored, so boundingBox and cornerPoints are in that matrix's coordinate space. Every other
 * getter reads the source on each call. The nested static classes hold structured payloads such as
 * phone, calendar, contact, Wi-Fi and location data, and the payload getters return them typed
 * from the matching ImageInfo getter.
 */
package app.barcode.result;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

import com.google.android.gms.common.internal.Preconditions;

import app.vision.input.ImageInfo;

import app.vision.util.GeometryUtils;

public class Barcode {
    /**
     * Made non-null by the constructor check; all getters except getBoundingBox and
     * getCornerPoints read from it.
     */
    public final ImageInfo source;

    public final Rect boundingBox;

    public final Point[] cornerPoints;

    /**
     * A null imageInfo makes Preconditions.checkNotNull throw before anything else runs; a null
     * matrix skips both transforms and keeps the source geometry as given.
     */
    public Barcode(ImageInfo imageInfo, Matrix matrix) {
        this.source = (ImageInfo) Preconditions.checkNotNull(imageInfo);
        Rect rect = imageInfo.getBounds();
        // Bounds may be absent, in which case boundingBox stays null and no transform is tried.
        // The Rect handed to transformRect is the same object stored below, so whatever that call
        // does to it is what getBoundingBox returns.
        if (rect != null && matrix != null) {
            GeometryUtils.transformRect(rect, matrix);
        }
        this.boundingBox = rect;
        Point[] points = imageInfo.getCorners();
        // Same rule as for the bounds: null corners stay null, and the array passed to
        // transformPoints is the one stored in cornerPoints.
        if (points != null && matrix != null) {
            GeometryUtils.transformPoints(points, matrix);
        }
        this.cornerPoints = points;
    }

    public Rect getBoundingBox() {
        return this.boundingBox;
    }

    /**
     * Returns the stored array itself rather than a copy, so writes by a caller show up in later
     * calls.
     */
    public Point[] getCornerPoints() {
        return this.cornerPoints;
    }

    public String getRawValue() {
        return this.source.getLabel();
    }

    public String getDisplayValue() {
        return this.source.getText();
    }

    public byte[] getRawBytes() {
        // Arrays.copyOf returns a fresh array, so a caller writing into the result cannot change
        // the bytes held by source. Null passes through as null, and an empty array yields a new
        // empty array.
        byte[] bytes = this.source.getBytes();
        return (bytes != null) ? Arrays.copyOf(bytes, bytes.length) : null;
    }

    public int getValueType() {
        // Passes the source's confidence value through with no mapping or range check.
        return this.source.getConfidence();
    }

    // Formats above 4096 and the zero format are reported as unknown (-1).
    public int getValueFormat() {
        // Worked values: 256 and the boundary value 4096 come back unchanged, 8192 becomes -1, and
        // negative values are not filtered, so they pass through as they are.
        int format = this.source.getFormat();
        if (format > 4096 || format == 0) {
            return -1;
        }
        return format;
    }

    public Phone getPhone() {
        // From here on, each payload getter returns the object from the matching source getter
        // unchanged, with no check against getValueType or getValueFormat.
        return this.source.getLabelInfo();
    }

    public SmsInfo getSms() {
        return this.source.getRectInfo();
    }

    public UrlBookmark getUrlBookmark() {
        return this.source.getUrl();
    }

    public GeoPoint getGeoPoint() {
        return this.source.getLandmark();
    }

    public CalendarEvent getCalendarEvent() {
        return this.source.getPointInfo();
    }

    public ContactInfo getContactInfo() {
        return this.source.getBoundingBox();
    }

    public ContactDetails getContactDetails() {
        return this.source.getConfidenceInfo();
    }

    public WifiInfo getWifi() {
        return this.source.getTrackingInfo();
    }

    public TypedValue2 getTypedValue() {
        return this.source.getErrorInfo();
    }

    public static class Phone {
        public final String number;

        public final String type;

        public Phone(String number, String type) {
            this.number = number;
            this.type = type;
        }

        public String getNumber() {
            return this.number;
        }

        public String getType() {
            return this.type;
        }
    }

    /**
     * Dates and times are kept as the strings given, so any parsing or time-zone handling is left
     * to callers.
     */
    public static class CalendarEvent {
        public final String summary;

        public final String description;

        public final String location;

        public final String organizer;

        public final String status;

        public final String startDate;

        public final String endDate;

        public final String timeZone;

        public final String startTime;

        public final String endTime;

        public final String contact;

        public final String email;

        public final String url;

        public final String eventId;

        /**
         * The fourteen string arguments map one to one onto fields in declaration order. Swapping
         * two of them still compiles, so callers must keep exactly this order.
         */
        public CalendarEvent(String summary, String description, String location, String organizer, String status, String startDate, String endDate, String timeZone, String startTime, String endTime, String contact, String email, String url, String eventId) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.startDate = startDate;
            this.endDate = endDate;
            this.timeZone = timeZone;
            this.startTime = startTime;
            this.endTime = endTime;
            this.contact = contact;
            this.email = email;
            this.url = url;
            this.eventId = eventId;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getDescription() {
            return this.description;
        }

        public String getLocation() {
            return this.location;
        }

        public String getOrganizer() {
            return this.organizer;
        }

        public String getStatus() {
            return this.status;
        }

        public String getStartDate() {
            return this.startDate;
        }

        public String getEndDate() {
            return this.endDate;
        }

        public String getTimeZone() {
            return this.timeZone;
        }

        public String getStartTime() {
            return this.startTime;
        }

        public String getEndTime() {
            return this.endTime;
        }

        public String getContact() {
            return this.contact;
        }

        public String getEmail() {
            return this.email;
        }

        public String getUrl() {
            return this.url;
        }

        public String getEventId() {
            return this.eventId;
        }
    }

    public static class UrlBookmark {
        public final String title;

        public final String url;

        public UrlBookmark(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return this.title;
        }

        public String getUrl() {
            return this.url;
        }
    }

    public static class ContactDetails {
        public final PersonName name;

        public final String organization;

        public final String title;

        /**
         * The four lists are raw Lists with no element type. The constructor stores the caller's
         * references, so the getters hand back those same list objects.
         */
        public final List phones;

        public final List emails;

        public final List addresses;

        public final List urls;

        /**
         * In this parameter order urls comes before addresses, the reverse of the field order, so
         * positional arguments must follow this signature and not the field list.
         */
        public ContactDetails(PersonName name, String organization, String title, List phones, List emails, List urls, List addresses) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.emails = emails;
            this.addresses = addresses;
            this.urls = urls;
        }

        public PersonName getName() {
            return this.name;
        }

        public String getOrganization() {
            return this.organization;
        }

        public String getTitle() {
            return this.title;
        }

        public List getPhones() {
            return this.phones;
        }

        public List getEmails() {
            return this.emails;
        }

        public List getAddresses() {
            return this.addresses;
        }

        public List getUrls() {
            return this.urls;
        }
    }

    /**
     * formattedName is stored separately from the name parts; nothing here builds it from them or
     * checks that they agree.
     */
    public static class PersonName {
        public final String firstName;

        public final String lastName;

        public final String middleName;

        public final String prefix;

        public final String suffix;

        public final String pronunciation;

        public final String formattedName;

        public PersonName(String firstName, String lastName, String middleName, String prefix, String suffix, String pronunciation, String formattedName) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.middleName = middleName;
            this.prefix = prefix;
            this.suffix = suffix;
            this.pronunciation = pronunciation;
            this.formattedName = formattedName;
        }

        public String getFirstName() {
            return this.firstName;
        }

        public String getLastName() {
            return this.lastName;
        }

        public String getMiddleName() {
            return this.middleName;
        }

        public String getPrefix() {
            return this.prefix;
        }

        public String getSuffix() {
            return this.suffix;
        }

        public String getPronunciation() {
            return this.pronunciation;
        }

        public String getFormattedName() {
            return this.formattedName;
        }
    }

    public static class SmsInfo {
        public final String message;

        public final int type;

        public SmsInfo(String message, int type) {
            this.message = message;
            this.type = type;
        }

        public String getMessage() {
            return this.message;
        }

        public int getType() {
            return this.type;
        }
    }

    public static class WifiInfo {
        public final String ssid;

        public final String password;

        public final String encryptionKey;

        public final int encryptionType;

        /**
         * encryptionType is the first parameter although it is declared last; the three strings
         * follow as ssid, password, encryptionKey.
         */
        public WifiInfo(int encryptionType, String ssid, String password, String encryptionKey) {
            this.encryptionType = encryptionType;
            this.ssid = ssid;
            this.password = password;
            this.encryptionKey = encryptionKey;
        }

        public String getSsid() {
            return this.ssid;
        }

        public String getEncryptionKey() {
            return this.encryptionKey;
        }

        public String getPassword() {
            return this.password;
        }

        public int getEncryptionType() {
            return this.encryptionType;
        }
    }

    /**
     * Unlike ContactDetails, this holds single strings and two fixed AddressInfo slots instead of
     * lists.
     */
    public static class ContactInfo {
        public final String name;

        public final String organization;

        public final String title;

        public final String summary;

        public final String note;

        public final AddressInfo homeAddress;

        public final AddressInfo workAddress;

        public ContactInfo(String name, String organization, String title, String summary, String note, AddressInfo homeAddress, AddressInfo workAddress) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.summary = summary;
            this.note = note;
            this.homeAddress = homeAddress;
            this.workAddress = workAddress;
        }

        public String getName() {
            return this.name;
        }

        public String getOrganization() {
            return this.organization;
        }

        public String getTitle() {
            return this.title;
        }

        public String getSummary() {
            return this.summary;
        }

        public String getNote() {
            return this.note;
        }

        public AddressInfo getHomeAddress() {
            return this.homeAddress;
        }

        public AddressInfo getWorkAddress() {
            return this.workAddress;
        }
    }

    public static class GeoPoint {
        public final double latitude;

        public final double longitude;

        /**
         * Coordinates are stored without range checks, so any double, including out-of-range
         * latitude or longitude, is kept as given.
         */
        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLatitude() {
            return this.latitude;
        }

        public double getLongitude() {
            return this.longitude;
        }
    }

    public static class MultiLineText {
        public final int lineCount;

        public final String[] lines;

        /**
         * lineCount is stored as given and is neither derived from nor checked against
         * lines.length.
         */
        public MultiLineText(int lineCount, String[] lines) {
            this.lineCount = lineCount;
            this.lines = lines;
        }

        public String[] getLines() {
            return this.lines;
        }

        public int getLineCount() {
            return this.lineCount;
        }
    }

    /**
     * Only text has a getter (getAddress); the type, the five index fields and the valid flag are
     * reachable only as public fields.
     */
    public static class AddressInfo {
        public final int type;

        public final int line1Index;

        public final int line2Index;

        public final int line3Index;

        public final int line4Index;

        public final int line5Index;

        public final boolean valid;

        public final String text;

        public AddressInfo(int type, int line1Index, int line2Index, int line3Index, int line4Index, int line5Index, boolean valid, String text) {
            this.type = type;
            this.line1Index = line1Index;
            this.line2Index = line2Index;
            this.line3Index = line3Index;
            this.line4Index = line4Index;
            this.line5Index = line5Index;
            this.valid = valid;
            this.text = text;
        }

        public String getAddress() {
            return this.text;
        }
    }

    public static class TypedValue2 {
        public final String value;

        public final String label;

        public final int type;

        /**
         * The constructor takes value, label, type, which is the reverse of the order the getters
         * appear in.
         */
        public TypedValue2(String value, String label, int type) {
            this.value = value;
            this.label = label;
            this.type = type;
        }

        public int getType() {
            return this.type;
        }

        public String getLabel() {
            return this.label;
        }

        public String getValue() {
            return this.value;
        }
    }
}
