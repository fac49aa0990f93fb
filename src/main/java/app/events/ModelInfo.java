/*
 * Carries fourteen string fields as a safe-parcelable. The constructor stores them, one getter
 * exposes each, and writeToParcel writes them under ids 1 to 14 in declaration order, between an
 * object header and its size. RemoteModelInfoCreator, held in CREATOR, reads them back, so its ids
 * have to match the ones written here.
 */
package app.events;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** A calendar entry: fourteen strings, ids 1 to 14. */
public final class ModelInfo extends AbstractSafeParcelable {
  /**
   * The platform finds this creator through the static field named CREATOR when reading the object
   * from a Parcel.
   */
  public static final Parcelable.Creator CREATOR = new RemoteModelInfoCreator();

  public final String summary;
  public final String description;
  public final String location;
  public final String organizer;
  public final String startDate;
  public final String status;
  public final String endDate;
  public final String timeZone;
  public final String startTime;
  public final String endTime;
  public final String contact;
  public final String email;
  public final String eventId;
  public final String url;

  /**
   * Arguments are positional strings in id order. Because every parameter is a String, swapping
   * two still compiles, so callers must keep the order.
   */
  public ModelInfo(String summary, String description, String location, String organizer, String startDate, String status, String endDate, String timeZone, String startTime, String endTime, String contact, String email, String eventId, String url) {
    this.summary = summary;
    this.description = description;
    this.location = location;
    this.organizer = organizer;
    this.startDate = startDate;
    this.status = status;
    this.endDate = endDate;
    this.timeZone = timeZone;
    this.startTime = startTime;
    this.endTime = endTime;
    this.contact = contact;
    this.email = email;
    this.eventId = eventId;
    this.url = url;
  }

  public final String getSummary() {
    return summary;
  }

  public final String getDescription() {
    return description;
  }

  public final String getLocation() {
    return location;
  }

  public final String getOrganizer() {
    return organizer;
  }

  public final String getStartDate() {
    return startDate;
  }

  public final String getStatus() {
    return status;
  }

  public final String getEndDate() {
    return endDate;
  }

  public final String getTimeZone() {
    return timeZone;
  }

  public final String getStartTime() {
    return startTime;
  }

  public final String getEndTime() {
    return endTime;
  }

  public final String getContact() {
    return contact;
  }

  public final String getEmail() {
    return email;
  }

  public final String getEventId() {
    return eventId;
  }

  public final String getUrl() {
    return url;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned start position goes to finishObjectHeader, which fills in the object's length
    // so a reader knows where the object ends.
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // With writeNull false, a null field writes nothing and comes back as null on read; every id
    // from 1 to 14 follows this rule.
    SafeParcelWriter.writeString(parcel, 1, summary, false);
    SafeParcelWriter.writeString(parcel, 2, description, false);
    SafeParcelWriter.writeString(parcel, 3, location, false);
    SafeParcelWriter.writeString(parcel, 4, organizer, false);
    SafeParcelWriter.writeString(parcel, 5, startDate, false);
    SafeParcelWriter.writeString(parcel, 6, status, false);
    SafeParcelWriter.writeString(parcel, 7, endDate, false);
    SafeParcelWriter.writeString(parcel, 8, timeZone, false);
    SafeParcelWriter.writeString(parcel, 9, startTime, false);
    SafeParcelWriter.writeString(parcel, 10, endTime, false);
    SafeParcelWriter.writeString(parcel, 11, contact, false);
    SafeParcelWriter.writeString(parcel, 12, email, false);
    SafeParcelWriter.writeString(parcel, 13, eventId, false);
    SafeParcelWriter.writeString(parcel, 14, url, false);
    // Must come last, because any field written after it would lie outside the recorded length.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }
}
