/*
 * Message class for a driver licence, holding fourteen string fields that start empty and are
 * exposed through getters. The static block registers a single DEFAULT_INSTANCE with the base
 * class, and both static accessors return that same object. Oooo00O answers the base class's
 * numbered requests with a constant byte, message info, a new instance, a new ExtraInfoBuilder or
 * the default.
 */
package app.barcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0O00oO0;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.o0OOO00;

/** A driver licence read from a barcode. */
public final class ExtraInfo extends o0O00oO0 implements o0OOO00 {
    private static final ExtraInfo DEFAULT_INSTANCE = new ExtraInfo();
    /**
     * Starting every field as an empty string means a fresh instance's getters return "" rather
     * than null.
     */
    private String documentType = "";
    private String firstName = "";
    private String middleName = "";
    private String lastName = "";
    private String gender = "";
    private String addressStreet = "";
    private String addressCity = "";
    private String addressState = "";
    private String addressZip = "";
    private String licenseNumber = "";
    private String issueDate = "";
    private String expiryDate = "";
    private String birthDate = "";
    private String issuingCountry = "";

    static {
        // Registers the default instance for this class when the class initializes, before any
        // accessor can hand it out.
        OooOoOO(ExtraInfo.class, DEFAULT_INSTANCE);
    }

    public static ExtraInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ExtraInfo getSharedDefault() {
        return DEFAULT_INSTANCE;
    }

    public final String getDocumentType() {
        return this.documentType;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getGender() {
        return this.gender;
    }

    public final String getAddressStreet() {
        return this.addressStreet;
    }

    public final String getAddressCity() {
        return this.addressCity;
    }

    public final String getAddressState() {
        return this.addressState;
    }

    public final String getAddressZip() {
        return this.addressZip;
    }

    public final String getLicenseNumber() {
        return this.licenseNumber;
    }

    public final String getIssueDate() {
        return this.issueDate;
    }

    public final String getExpiryDate() {
        return this.expiryDate;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getIssuingCountry() {
        return this.issuingCountry;
    }

    @Override
    public final Object Oooo00O(int method, Object arg0, Object arg1) {
        // The number is shifted by one. Method 1 gives the byte 1, 3 the message info, 4 a new
        // ExtraInfo, 5 a builder and 6 the default; 2 and any other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return OooOo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ExtraInfo();
            case 4:
                return new ExtraInfoBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
