/*
 * Holds one row of the Room table media_library, whose thirteen columns are mapped from the public
 * fields. The id key is not generated, so callers choose it. The file extension and media type go
 * through FileExtendConverter and MediaTypeConverter, and Room stores the two boolean flags as
 * integers. EntityListQuery builds these entities through MediaDao.mediaLibraryEntityFromCursor,
 * and only fileName, path and thumbnail also have setters.
 */
package app.data.dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import app.extractor.MediaExtension;
import app.media.ui.MediaType;

@Entity(tableName = "media_library")
public final class MediaLibraryEntity {
    @ColumnInfo(name = "create_at")
    public long createAt;
    @ColumnInfo(name = "duration")
    public long duration;
    @ColumnInfo(name = "file_extend")
    public MediaExtension fileExtend;
    @ColumnInfo(name = "file_name")
    public String fileName;
    @ColumnInfo(name = "file_size")
    public long fileSize;
    /**
     * Supplied by the caller, and two rows cannot share the same id.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = false)
    public long id;
    @ColumnInfo(name = "is_private_file")
    public boolean isPrivateFile;

    @ColumnInfo(name = "is_new")
    public boolean isNew;

    @ColumnInfo(name = "link")
    public String link;
    /**
     * This column name is in camel case, unlike the snake-case names around it, so queries must
     * use this exact spelling.
     */
    @ColumnInfo(name = "localSrc")
    public String localSrc;
    @ColumnInfo(name = "media_type")
    public MediaType mediaType;
    @ColumnInfo(name = "path")
    public String path;
    @ColumnInfo(name = "thumbnail")
    public String thumbnail;

    public MediaLibraryEntity(long id, String fileName, String path, String link, @TypeConverters({FileExtendConverter.class}) MediaExtension fileExtend, String thumbnail, long fileSize, long createAt, long duration, @TypeConverters({MediaTypeConverter.class}) MediaType mediaType, boolean isPrivateFile, boolean isNew, String localSrc) {
        this.id = id;
        this.fileName = fileName;
        this.path = path;
        this.link = link;
        this.fileExtend = fileExtend;
        this.thumbnail = thumbnail;
        this.fileSize = fileSize;
        this.createAt = createAt;
        this.duration = duration;
        this.mediaType = mediaType;
        this.isPrivateFile = isPrivateFile;
        this.isNew = isNew;
        this.localSrc = localSrc;
    }

    /**
     * The field is also public, so this setter only assigns the value and adds no checks.
     */
    public final void setFileName(String str) {
        this.fileName = str;
    }

    public final void setPath(String str) {
        this.path = str;
    }

    public final void setThumbnail(String str) {
        this.thumbnail = str;
    }
}
