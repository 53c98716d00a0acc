/*
 * Holds one media file or list entry (source paths, duration, creation time, size, name,
 * extension, media type and several display flags) and carries it between Android components as a
 * Parcel. writeToParcel and CREATOR must handle the sixteen fields in the same order and with the
 * same encodings: strings and longs directly, booleans as the ints 1 or 0, and the two enums by
 * constant name. equals and hashCode cover every field, while compareTo looks at only four.
 * Companion.createEmpty builds a placeholder entry flagged as an ad item.
 */
package app.media.ui;

import android.os.Parcel;
import android.os.Parcelable;

import app.extractor.MediaExtension;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem implements Comparable<MediaItem>, Parcelable {
   public static final MediaItem.Companion Companion = new MediaItem.Companion((DefaultConstructorMarker)null);
   public static final Parcelable.Creator<MediaItem> CREATOR = new Parcelable.Creator<MediaItem>() {
      @Override
      public MediaItem createFromParcel(Parcel in) {
         Intrinsics.checkNotNullParameter(in, "in");
         // Reads the fields back in writeToParcel's exact order. The enums are restored with
         // Enum.valueOf from their names, so a name the current enum lacks throws
         // IllegalArgumentException. A null string read for any non-null field makes the
         // constructor's checks throw.
         return new MediaItem(in.readString(), in.readString(), in.readLong(), in.readLong(), in.readLong(), in.readString(), (MediaExtension)Enum.valueOf(MediaExtension.class, in.readString()), (MediaType)Enum.valueOf(MediaType.class, in.readString()), in.readInt() != 0, in.readInt() != 0, in.readString(), in.readLong(), in.readString(), in.readInt() != 0, in.readInt() != 0, in.readInt() != 0);
      }

      @Override
      public MediaItem[] newArray(int size) {
         return new MediaItem[size];
      }
   };

   public String thumbnail;
   public String path;
   public long duration;
   public long createdAt;
   public long fileSize;
   public String fileName;
   public MediaExtension fileExtend;
   public MediaType mediaType;
   public boolean isNew;
   public boolean isPrivate;
   public String link;
   public long mediaId;
   public String localSrc;
   public boolean hasAudio;
   public boolean isMultiSelected;
   public boolean isAdsItem;
   /**
    * Every reference argument is checked for null here. The fields stay public and writable,
    * though, so later writes can still store null, and hashCode treats a null field as 0.
    */
   public MediaItem(String thumbnail, String path, long duration, long createAt, long fileSize, String fileName, MediaExtension fileExtend, MediaType mediaType, boolean isNew, boolean isPrivate, String link, long id, String localSrc, boolean hasAudio, boolean isMultiSelected, boolean adsItem) {
      Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(fileName, "fileName");
      Intrinsics.checkNotNullParameter(fileExtend, "fileExtend");
      Intrinsics.checkNotNullParameter(mediaType, "mediaType");
      Intrinsics.checkNotNullParameter(link, "link");
      Intrinsics.checkNotNullParameter(localSrc, "localSrc");
      this.thumbnail = thumbnail;
      this.path = path;
      this.duration = duration;
      this.createdAt = createAt;
      this.fileSize = fileSize;
      this.fileName = fileName;
      this.fileExtend = fileExtend;
      this.mediaType = mediaType;
      this.isNew = isNew;
      this.isPrivate = isPrivate;
      this.link = link;
      this.mediaId = id;
      this.localSrc = localSrc;
      this.hasAudio = hasAudio;
      this.isMultiSelected = isMultiSelected;
      this.isAdsItem = adsItem;
   }

   @Override
   public int compareTo(MediaItem other) {
      Intrinsics.checkNotNullParameter(other, "other");
      byte result;
      // Only mediaId, path, isPrivate and fileName decide the result, and a mismatch always gives
      // 1, never a negative value. This marks two items as the same or not rather than ordering
      // them. For example, two items differing only in isMultiSelected compare as 0 yet are not
      // equal under equals.
      if(other.mediaId == this.mediaId && Intrinsics.areEqual(other.path, this.path) && other.isPrivate == this.isPrivate && Intrinsics.areEqual(other.fileName, this.fileName)) {
         result = 0;
      } else {
         result = 1;
      }

      return result;
   }

   // Default-arguments constructor: bits 0x2000, 0x4000 and 0x8000 turn hasAudio, isMultiSelected and adsItem to false
   public MediaItem(String thumbnail, String path, long duration, long createAt, long fileSize, String fileName, MediaExtension fileExtend, MediaType mediaType, boolean isNew, boolean isPrivate, String link, long id, String localSrc, boolean hasAudio, boolean isMultiSelected, boolean adsItem, int defaultsMask, DefaultConstructorMarker marker) {
      // Only these three mask bits are read. With defaultsMask 0x6000, hasAudio and
      // isMultiSelected become false and adsItem keeps the caller's value, while every other
      // argument passes through unchanged.
      this(thumbnail, path, duration, createAt, fileSize, fileName, fileExtend, mediaType, isNew, isPrivate, link, id, localSrc, (defaultsMask & 0x2000) != 0 ? false : hasAudio, (defaultsMask & 0x4000) != 0 ? false : isMultiSelected, (defaultsMask & 0x8000) != 0 ? false : adsItem);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(this != other) {
         label29: {
            if(other instanceof MediaItem) {
               MediaItem that = (MediaItem)other;
               // All sixteen fields must match, and the references are compared with
               // Intrinsics.areEqual, which treats two nulls as equal.
               if(Intrinsics.areEqual(this.thumbnail, that.thumbnail) && Intrinsics.areEqual(this.path, that.path) && this.duration == that.duration && this.createdAt == that.createdAt && this.fileSize == that.fileSize && Intrinsics.areEqual(this.fileName, that.fileName) && Intrinsics.areEqual(this.fileExtend, that.fileExtend) && Intrinsics.areEqual(this.mediaType, that.mediaType) && this.isNew == that.isNew && this.isPrivate == that.isPrivate && Intrinsics.areEqual(this.link, that.link) && this.mediaId == that.mediaId && Intrinsics.areEqual(this.localSrc, that.localSrc) && this.hasAudio == that.hasAudio && this.isMultiSelected == that.isMultiSelected && this.isAdsItem == that.isAdsItem) {
                  break label29;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public int hashCode() {
      String thumbnail = this.thumbnail;
      // Each field's hash is added and the running total is multiplied by 31 before the next
      // field, in the same field order equals uses, so equal items always hash alike. Booleans
      // contribute 1 or 0 and null fields contribute 0.
      int result = (thumbnail != null ? thumbnail.hashCode() : 0) * 31;
      String path = this.path;
      result = ((((result + (path != null ? path.hashCode() : 0)) * 31 + Long.hashCode(this.duration)) * 31 + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.fileSize)) * 31;
      String fileName = this.fileName;
      result = (result + (fileName != null ? fileName.hashCode() : 0)) * 31;
      MediaExtension fileExtend = this.fileExtend;
      result = (result + (fileExtend != null ? fileExtend.hashCode() : 0)) * 31;
      MediaType mediaType = this.mediaType;
      result = (result + (mediaType != null ? mediaType.hashCode() : 0)) * 31;
      result = (result + (this.isNew ? 1 : 0)) * 31;
      result = (result + (this.isPrivate ? 1 : 0)) * 31;
      String link = this.link;
      result = ((result + (link != null ? link.hashCode() : 0)) * 31 + Long.hashCode(this.mediaId)) * 31;
      String localSrc = this.localSrc;
      result = (result + (localSrc != null ? localSrc.hashCode() : 0)) * 31;
      result = (result + (this.hasAudio ? 1 : 0)) * 31;
      result = (result + (this.isMultiSelected ? 1 : 0)) * 31;
      return result + (this.isAdsItem ? 1 : 0);
   }

   @Override
   public String toString() {
      // The text starts with MediaLibrary and labels createdAt, mediaId and isAdsItem as createAt,
      // id and adsItem, so searches of logged output must use these labels.
      return new StringBuilder("MediaLibrary(thumbnail=" + this.thumbnail + ", path=" + this.path + ", duration=" + this.duration + ", createAt=" + this.createdAt + ", fileSize=" + this.fileSize + ", fileName=" + this.fileName + ", fileExtend=" + this.fileExtend + ", mediaType=" + this.mediaType + ", isNew=" + this.isNew + ", isPrivate=" + this.isPrivate + ", link=" + this.link + ", id=" + this.mediaId + ", localSrc=" + this.localSrc + ", hasAudio=" + this.hasAudio + ", isMultiSelected=" + this.isMultiSelected + ", adsItem=" + this.isAdsItem + ")").toString();
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      parcel.writeString(this.thumbnail);
      parcel.writeString(this.path);
      parcel.writeLong(this.duration);
      parcel.writeLong(this.createdAt);
      parcel.writeLong(this.fileSize);
      parcel.writeString(this.fileName);
      // Enums travel as name() strings, so this throws if fileExtend or mediaType has been set to
      // null.
      parcel.writeString(this.fileExtend.name());
      parcel.writeString(this.mediaType.name());
      // Booleans are written as 1 or 0, and the reader treats any non-zero int as true.
      parcel.writeInt(this.isNew ? 1 : 0);
      parcel.writeInt(this.isPrivate ? 1 : 0);
      parcel.writeString(this.link);
      parcel.writeLong(this.mediaId);
      parcel.writeString(this.localSrc);
      parcel.writeInt(this.hasAudio ? 1 : 0);
      parcel.writeInt(this.isMultiSelected ? 1 : 0);
      parcel.writeInt(this.isAdsItem ? 1 : 0);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      public final MediaItem createEmpty() {
         // Placeholder values: -1 marks an unknown duration, creation time and id, the strings are
         // empty, the extension is ANY and the type VIDEO. adsItem is true, so the entry is
         // flagged as an ad item rather than a file.
         return new MediaItem("", "", -1L, -1L, 0L, "", MediaExtension.ANY, MediaType.VIDEO, false, false, "", -1L, "", false, false, true);
      }
   }
}
