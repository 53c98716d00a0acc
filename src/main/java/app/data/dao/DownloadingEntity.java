/*
 * Holds one row of the Room table "downloading", whose sixteen columns are the public fields
 * below. Enum-typed fields are converted by FileExtendConverter, StatusConverter and
 * MediaTypeConverter, which are named on the matching constructor parameters. DownloadingListQuery
 * rebuilds each row by reading every column and passing the values to the constructor in its
 * parameter order, which differs from the field order.
 */
package app.data.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.extractor.MediaExtension;
import app.media.ui.MediaType;

@Entity(tableName = "downloading")
public final class DownloadingEntity {
    @ColumnInfo(name = "download_id")
    @PrimaryKey(autoGenerate = false)
    public int downloadId;
    @ColumnInfo(name = "file_extend")
    public MediaExtension fileExtend;
    @ColumnInfo(name = "file_name")
    public String fileName;
    @ColumnInfo(name = "file_size")
    public long fileSize;
    @ColumnInfo(name = "image_src")
    public String imageSrc;
    /**
     * This column name stays in camel case, unlike the others, and DownloadingListQuery looks it
     * up by exactly this string.
     */
    @ColumnInfo(name = "localSrc")
    public String localSrc;
    @ColumnInfo(name = "media_type")
    public MediaType mediaType;
    @ColumnInfo(name = "progress_bytes")
    public long progressBytes;
    @ColumnInfo(name = "quality")
    public String quality;

    @ColumnInfo(name = "speed")
    public long speed;
    @ColumnInfo(name = "status")
    public DownloadStatus status;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;
    @ColumnInfo(name = "time_download")
    public long timeDownload;
    @ColumnInfo(name = "total_bytes")
    public long totalBytes;
    @ColumnInfo(name = "create_at")
    public long createAt;
    @ColumnInfo(name = "video_src")
    public String videoSrc;

    /**
     * DownloadingListQuery calls this constructor by position, so it depends on the parameter
     * order, not the field order; reordering parameters would silently swap values of the same
     * type, such as the long counters.
     */
    public DownloadingEntity(int downloadId, String videoSrc, String quality, String imageSrc, String fileName, @TypeConverters({FileExtendConverter.class}) MediaExtension fileExtend, long timeDownload, String thumbnail, @TypeConverters({StatusConverter.class}) DownloadStatus status, long progressBytes, long totalBytes, long fileSize, long createAt, long speed, @TypeConverters({MediaTypeConverter.class}) MediaType mediaType, String localSrc) {
        this.downloadId = downloadId;
        this.videoSrc = videoSrc;
        this.quality = quality;
        this.imageSrc = imageSrc;
        this.fileName = fileName;
        this.fileExtend = fileExtend;
        this.timeDownload = timeDownload;
        this.thumbnail = thumbnail;
        this.status = status;
        this.progressBytes = progressBytes;
        this.totalBytes = totalBytes;
        this.fileSize = fileSize;
        this.createAt = createAt;
        this.speed = speed;
        this.mediaType = mediaType;
        this.localSrc = localSrc;
    }
}
