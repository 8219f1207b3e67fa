/*
 * A Parcelable record that holds text fields, a location, start, end and duration times, an
 * enabled flag and three EventFilter values. writeToParcel writes each field under a numbered
 * header, all inside one outer header. CREATOR is a RecordCreator built with 1, which turns
 * parcels back into records.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends AbstractParcelable {
    public String title;
    public String description;
    public UserProperty location;
    public long startTime;
    public boolean enabled;
    public String tag;
    public final EventFilter primaryValue;
    public long endTime;
    public EventFilter secondaryValue;
    public final long duration;
    public final EventFilter tertiaryValue;

    public ParcelableRecord(
            String title,
            String description,
            UserProperty location,
            long startTime,
            boolean enabled,
            String tag,
            EventFilter primaryValue,
            long endTime,
            EventFilter secondaryValue,
            long duration,
            EventFilter tertiaryValue) {
        this.title = title;
        this.description = description;
        this.location = location;
        this.startTime = startTime;
        this.enabled = enabled;
        this.tag = tag;
        this.primaryValue = primaryValue;
        this.endTime = endTime;
        this.secondaryValue = secondaryValue;
        this.duration = duration;
        this.tertiaryValue = tertiaryValue;
    }

    /**
     * Copies field by field, so the copy shares the same UserProperty and EventFilter objects as
     * the source.
     */
    public ParcelableRecord(ParcelableRecord source) {
        ArgumentChecks.checkNotNull(source);
        title = source.title;
        description = source.description;
        location = source.location;
        startTime = source.startTime;
        enabled = source.enabled;
        tag = source.tag;
        primaryValue = source.primaryValue;
        endTime = source.endTime;
        secondaryValue = source.secondaryValue;
        duration = source.duration;
        tertiaryValue = source.tertiaryValue;
    }

    @Override
    public final void writeToParcel(Parcel dest, int arg) {
        // The offset from beginHeader must be passed to finishHeader after the last field; every
        // field is written between those two calls.
        int offset = Checks.beginHeader(dest, 20293);
        Checks.writeString(dest, 2, title);
        Checks.writeString(dest, 3, description);
        Checks.writeParcelable(dest, 4, location, arg);
        // Each primitive gets an explicit header with its field id and a width that matches the
        // value written next: 8 before each long and 4 before the int.
        Checks.writeFieldHeader(dest, 5, 8);
        dest.writeLong(startTime);
        // The boolean is stored as an int, 1 for true and 0 for false.
        int enabledInt = enabled ? 1 : 0;
        Checks.writeFieldHeader(dest, 6, 4);
        dest.writeInt(enabledInt);
        Checks.writeString(dest, 7, tag);
        Checks.writeParcelable(dest, 8, primaryValue, arg);
        Checks.writeFieldHeader(dest, 9, 8);
        dest.writeLong(endTime);
        Checks.writeParcelable(dest, 10, secondaryValue, arg);
        Checks.writeFieldHeader(dest, 11, 8);
        dest.writeLong(duration);
        Checks.writeParcelable(dest, 12, tertiaryValue, arg);
        Checks.finishHeader(dest, offset);
    }

    public static final Parcelable.Creator<ParcelableRecord> CREATOR =
            new RecordCreator(1);

}
