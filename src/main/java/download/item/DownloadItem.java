/*
 * Parcelable model of one download: source URLs, name and extension, status, byte counters,
 * timestamps and media type. A parcel carries values without names, so writeToParcel and
 * ParcelCreator must keep the same field order. Enums travel as their constant names. compareTo
 * works as an equality test, not an ordering.
 */
package download.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.dao.DownloadStatus;
import app.extractor.MediaExtension;
import app.media.ui.MediaType;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadItem implements Comparable<DownloadItem>, Parcelable {
    public static final Creator<DownloadItem> CREATOR = new ParcelCreator();
    public MediaExtension fileExtend;
    public String fileName;
    public long timeDownload;
    public String imageSrc;
    public long speed;
    public long totalBytes;
    public long downloadedBytes;
    public String quality;
    public int downloadId;
    public String videoSrc;
    public DownloadStatus status;
    public long fileSize;
    public MediaType mediaType;
    public String localSrc;
    public String thumbnail;
    public long createAt;

    /**
     * A download is running while it is queued or in progress; every other status gives false.
     */
    public final boolean isRunning() {
        return this.status == DownloadStatus.DOWNLOADING || this.status == DownloadStatus.PENDING;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Write order: id, videoSrc, quality, imageSrc, fileName, extension, timeDownload,
        // thumbnail, status, downloadedBytes, totalBytes, fileSize, createAt, speed, localSrc,
        // mediaType. createFromParcel reads in exactly this order.
        parcel.writeInt(this.downloadId);
        parcel.writeString(this.videoSrc);
        parcel.writeString(this.quality);
        parcel.writeString(this.imageSrc);
        parcel.writeString(this.fileName);
        // Enums are written with name() and read back with Enum.valueOf; a name the reading side's
        // enum lacks makes valueOf throw IllegalArgumentException.
        parcel.writeString(this.fileExtend.name());
        parcel.writeLong(this.timeDownload);
        parcel.writeString(this.thumbnail);
        parcel.writeString(this.status.name());
        parcel.writeLong(this.downloadedBytes);
        parcel.writeLong(this.totalBytes);
        parcel.writeLong(this.fileSize);
        parcel.writeLong(this.createAt);
        parcel.writeLong(this.speed);
        parcel.writeString(this.localSrc);
        parcel.writeString(this.mediaType.name());
    }

    public static final class ParcelCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // The reads follow the constructor's parameter order, which is also the write order; a
            // null string read for a non-null field fails the constructor's null checks.
            return new DownloadItem(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), Enum.valueOf(MediaExtension.class, parcel.readString()), parcel.readLong(), parcel.readString(), Enum.valueOf(DownloadStatus.class, parcel.readString()), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readString(), Enum.valueOf(MediaType.class, parcel.readString()));
        }

        @Override
        public Object[] newArray(int size) {
            return new DownloadItem[size];
        }
    }

    public DownloadItem(int downloadId, String videoSrc, String quality, String imageSrc, String fileName, MediaExtension fileExtend, long timeDownload, String thumbnail, DownloadStatus status, long downloadedBytes, long totalBytes, long fileSize, long createAt, long speed, String localSrc, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(videoSrc, "videoSrc");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(imageSrc, "imageSrc");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileExtend, "fileExtend");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(localSrc, "localSrc");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.downloadId = downloadId;
        this.videoSrc = videoSrc;
        this.quality = quality;
        this.imageSrc = imageSrc;
        this.fileName = fileName;
        this.fileExtend = fileExtend;
        this.timeDownload = timeDownload;
        this.thumbnail = thumbnail;
        this.status = status;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.fileSize = fileSize;
        this.createAt = createAt;
        this.speed = speed;
        this.localSrc = localSrc;
        this.mediaType = mediaType;
    }

    @Override
    public int compareTo(DownloadItem other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Returns 0 only when id, status and downloaded bytes all match, and 1 otherwise. Example:
        // same id and status with 500 versus 900 bytes gives 1 in both directions.
        return (other.downloadId != this.downloadId || other.status != this.status || other.downloadedBytes != this.downloadedBytes) ? 1 : 0;
    }
}
