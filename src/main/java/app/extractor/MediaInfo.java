/*
 * Describes one downloadable media item as a mutable Parcelable value holding names, source
 * addresses, a quality label, extension, type, timestamps and sizes, plus selection and existence
 * flags. The accessors build a file name and pick a source address through fixed fallback orders.
 * compareTo orders items by a number made from quality. equals, hashCode and toString cover all
 * thirteen fields. writeToParcel and the nested Creator work as a pair, so the order in which
 * fields are read must match the order in which they are written, field for field.
 */
package app.extractor;

import android.os.Parcel;
import android.os.Parcelable;

import app.media.ui.MediaType;
import app.media.util.VideoUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Comparable is used raw, so compareTo receives Object and casts it; comparing against anything
 * that is not a MediaInfo throws ClassCastException.
 */
public final class MediaInfo implements Parcelable, Comparable {
    public String name;
    public String videoSrc;
    public String imageSrc;
    public String quality;
    public String thumbnail;
    public MediaExtension fileExtend;
    public MediaType mediaType;
    public long createAt;
    public long fileSize;
    public long duration;
    public boolean selected;
    public boolean exists;
    public String localSrc;
    /**
     * Android finds this static field by its name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<MediaInfo> CREATOR = new Creator();

    /**
     * Joins name, quality and extension with no separator, e.g. "clip" + "720" + the extension
     * text; a null quality adds nothing, but a null name appends "null", and a null fileExtend
     * throws.
     */
    public final String getFileName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.name);
        String quality = this.quality;
        if(quality == null) {
            quality = "";
        }

        sb.append(quality);
        sb.append(this.fileExtend.getExtend());
        return sb.toString();
    }

    /**
     * Prefers videoSrc only when it is non-null and not blank, so a videoSrc of "   " falls
     * through to imageSrc; the result is never null, at worst "".
     */
    public final String getPrimarySrc() {
        String src;
        if(this.videoSrc != null && !StringsKt.isBlank(this.videoSrc)) {
            src = this.videoSrc;
        } else {
            src = this.imageSrc;
        }

        if(src == null) {
            src = "";
        }

        return src;
    }

    /**
     * Unlike getPrimarySrc, a blank but non-null videoSrc still wins here; otherwise thumbnail,
     * then imageSrc, then "" is used.
     */
    public final String getDisplaySrc() {
        String src;
        if(this.videoSrc != null) {
            src = this.videoSrc;
        } else if(this.thumbnail != null) {
            src = this.thumbnail;
        } else {
            src = this.imageSrc;
        }

        if(src == null) {
            src = "";
        }

        return src;
    }

    public MediaInfo(String name, String videoSrc, String imageSrc, String quality, String thumbnail, MediaExtension fileExtend, MediaType mediaType, long createAt, long fileSize, long duration, boolean selected, boolean exists, String localSrc) {
        this.name = name;
        this.videoSrc = videoSrc;
        this.imageSrc = imageSrc;
        this.quality = quality;
        this.thumbnail = thumbnail;
        this.fileExtend = fileExtend;
        this.mediaType = mediaType;
        this.createAt = createAt;
        this.fileSize = fileSize;
        this.duration = duration;
        this.selected = selected;
        this.exists = exists;
        this.localSrc = localSrc;
    }

    // Uses default values for the parameters whose bits are set in mask.
    public MediaInfo(String name, String videoSrc, String imageSrc, String quality, String thumbnail, MediaExtension fileExtend, MediaType mediaType, long createAt, long fileSize, long duration, boolean selected, boolean exists, String localSrc, int mask, DefaultConstructorMarker marker) {
        // Mask bits map to parameter positions: 256 is fileSize, 512 is duration, 1024 is selected
        // and 2048 is exists. For example, a mask of 768 zeroes both fileSize and duration, and
        // the other arguments pass through unchanged.
        this(name, videoSrc, imageSrc, quality, thumbnail, fileExtend, mediaType, createAt,
                (mask & 256) != 0 ? 0L : fileSize,
                (mask & 512) != 0 ? 0L : duration,
                (mask & 1024) != 0 ? false : selected,
                (mask & 2048) != 0 ? false : exists,
                localSrc);
    }

    // Higher quality sorts first.
    @Override
    public int compareTo(Object obj) {
        // Only quality takes part in the ordering, so two items that differ in every other field
        // still compare as 0.
        MediaInfo other = (MediaInfo)obj;
        // A null quality stays at 0 and so sorts after any item whose makeNumber result is
        // positive.
        int thisQuality = 0;
        int otherQuality = 0;
        if(this.quality != null) {
            thisQuality = VideoUtilsKt.makeNumber(this.quality);
        }

        if(other.quality != null) {
            otherQuality = VideoUtilsKt.makeNumber(other.quality);
        }

        // The result is reversed so larger numbers come first: 720 against 480 returns -1, placing
        // this item ahead of the other.
        return thisQuality > otherQuality?-1:(thisQuality < otherQuality?1:0);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MediaInfo)) {
            return false;
        } else {
            MediaInfo info = (MediaInfo)other;
            if(Intrinsics.areEqual(this.name, info.name) && Intrinsics.areEqual(this.videoSrc, info.videoSrc) && Intrinsics.areEqual(this.imageSrc, info.imageSrc) && Intrinsics.areEqual(this.quality, info.quality) && Intrinsics.areEqual(this.thumbnail, info.thumbnail) && Intrinsics.areEqual(this.fileExtend, info.fileExtend) && Intrinsics.areEqual(this.mediaType, info.mediaType) && this.createAt == info.createAt && this.fileSize == info.fileSize && this.duration == info.duration && this.selected == info.selected && this.exists == info.exists && Intrinsics.areEqual(this.localSrc, info.localSrc)) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public int hashCode() {
        String text = this.name;
        int localSrcHash = 0;
        // Folds the fields in the same order as equals, multiplying by 31 at each step. A null
        // reference adds 0, so objects that are equal always produce the same hash.
        int result = ((text != null?text.hashCode():0) * 31 + (this.videoSrc != null?this.videoSrc.hashCode():0)) * 31;
        String image = this.imageSrc;
        result = ((result + (image != null?image.hashCode():0)) * 31 + (this.quality != null?this.quality.hashCode():0)) * 31;
        text = this.thumbnail;
        result = ((result + (text != null?text.hashCode():0)) * 31 + (this.fileExtend != null?this.fileExtend.hashCode():0)) * 31;
        int mediaTypeHash = this.mediaType != null?this.mediaType.hashCode():0;
        // Long.hashCode mixes the high and low 32 bits of each long; each boolean adds 1 when true
        // and 0 when false.
        result = (((((result + mediaTypeHash) * 31 + Long.valueOf(this.createAt).hashCode()) * 31 + Long.valueOf(this.fileSize).hashCode()) * 31 + Long.valueOf(this.duration).hashCode()) * 31 + (this.selected?1:0)) * 31 + (this.exists?1:0);
        text = this.localSrc;
        if(text != null) {
            localSrcHash = text.hashCode();
        }

        return result * 31 + localSrcHash;
    }

    @Override
    public String toString() {
        return "MediaInfo(name=" + this.name + ", videoSrc=" + this.videoSrc + ", imageSrc=" + this.imageSrc + ", quality=" + this.quality + ", thumbnail=" + this.thumbnail + ", fileExtend=" + this.fileExtend + ", mediaType=" + this.mediaType + ", createAt=" + this.createAt + ", fileSize=" + this.fileSize + ", duration=" + this.duration + ", selected=" + this.selected + ", exists=" + this.exists + ", localSrc=" + this.localSrc + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.videoSrc);
        parcel.writeString(this.imageSrc);
        parcel.writeString(this.quality);
        parcel.writeString(this.thumbnail);
        // Enums are written as their constant names, so fileExtend and mediaType must be non-null
        // here. Renaming a constant breaks reading of parcels written before the rename.
        parcel.writeString(this.fileExtend.name());
        parcel.writeString(this.mediaType.name());
        parcel.writeLong(this.createAt);
        parcel.writeLong(this.fileSize);
        parcel.writeLong(this.duration);
        // Booleans travel as ints, 1 or 0, because they are written with writeInt;
        // createFromParcel treats any nonzero value as true.
        parcel.writeInt((int)(this.selected?1:0));
        parcel.writeInt((int)(this.exists?1:0));
        parcel.writeString(this.localSrc);
    }

    public static final class Creator implements android.os.Parcelable.Creator {
        @Override
        public MediaInfo createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, which reproduces exactly the write order of
            // writeToParcel. An enum name that is not a known constant makes Enum.valueOf throw
            // IllegalArgumentException.
            return new MediaInfo(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), (MediaExtension)Enum.valueOf(MediaExtension.class, in.readString()), (MediaType)Enum.valueOf(MediaType.class, in.readString()), in.readLong(), in.readLong(), in.readLong(), in.readInt() != 0, in.readInt() != 0, in.readString());
        }

        @Override
        public MediaInfo[] newArray(int size) {
            return new MediaInfo[size];
        }
    }
}
