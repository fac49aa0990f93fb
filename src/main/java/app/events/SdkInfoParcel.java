/*
 * Parcelable holder of five strings (title, subtitle, detail, label and tag) and two ScanParams
 * links, all kept in final fields. writeToParcel writes them under ids 1 to 7 in the same order
 * the constructor takes them, and CREATOR is what Android uses to read them back.
 */
package app.events;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class SdkInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SdkInfoParcel> CREATOR = new ConfigCreator();
    public final String detail;
    public final ScanParams firstLink;
    public final String label;
    public final ScanParams secondLink;
    public final String subtitle;
    public final String tag;
    public final String title;

    /**
     * Values are stored as passed, with no checks, so any of them may be null.
     */
    public SdkInfoParcel(String title, String subtitle, String detail, String label, String tag, ScanParams firstLink, ScanParams secondLink) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.label = label;
        this.tag = tag;
        this.firstLink = firstLink;
        this.secondLink = secondLink;
    }

    public final ScanParams getSecondLink() {
        return this.secondLink;
    }

    public final ScanParams getFirstLink() {
        return this.firstLink;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getTag() {
        return this.tag;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // title is read into a local before the header starts; reading a field has no side effect,
        // so the bytes written are the same either way.
        String str = this.title;
        // Everything written between beginObjectHeader and finishObjectHeader counts toward the
        // length the header records. With the last argument false, a null string or link writes no
        // entry for its id, and a reader sees that field as absent.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, str, false);
        SafeParcelWriter.writeString(parcel, 2, this.subtitle, false);
        SafeParcelWriter.writeString(parcel, 3, this.detail, false);
        SafeParcelWriter.writeString(parcel, 4, this.label, false);
        SafeParcelWriter.writeString(parcel, 5, this.tag, false);
        SafeParcelWriter.writeParcelable(parcel, 6, this.firstLink, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 7, this.secondLink, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
