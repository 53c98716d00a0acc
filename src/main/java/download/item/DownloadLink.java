/*
 * Parcelable entry for one link, holding its position, URL, title, timestamp and a selection flag.
 * The flag is written last, as an int. The synthetic constructor supplies false for the flag when
 * its default bit is set.
 */
package download.item;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DownloadLink implements Comparable<DownloadLink>, Parcelable {
    public static final Creator<DownloadLink> CREATOR = new ParcelCreator();
    public boolean checked;
    public int index;
    public String link;
    public String title;
    public long timestamp;

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Any non-zero int reads back as checked, mirroring the 1 or 0 written below.
            return new DownloadLink(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new DownloadLink[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.index);
        parcel.writeString(this.link);
        parcel.writeString(this.title);
        parcel.writeLong(this.timestamp);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    // Bit 0x10 of the mask means "checked" takes its default value.
    public DownloadLink(int index, String link, String title, long timestamp, boolean checked, int mask, DefaultConstructorMarker marker) {
        // Example: a mask of 0x10 with checked true still yields false, while a mask of 0 passes
        // checked through; other mask bits are ignored here.
        this(index, link, title, timestamp, (mask & 0x10) != 0 ? false : checked);
    }

    public DownloadLink(int index, String link, String title, long timestamp, boolean checked) {
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(title, "title");
        this.index = index;
        this.link = link;
        this.title = title;
        this.timestamp = timestamp;
        this.checked = checked;
    }

    @Override
    public int compareTo(DownloadLink other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Gives 0 when index and timestamp both match, and 1 otherwise; link, title and checked
        // play no part.
        return (other.index != this.index || other.timestamp != this.timestamp) ? 1 : 0;
    }
}
