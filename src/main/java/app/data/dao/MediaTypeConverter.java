/*
 * Room converter pair that stores a MediaType as its getDir() string and maps that string back by
 * comparing it with each type's dir.
 */
package app.data.dao;

import androidx.room.TypeConverter;

import java.io.Serializable;
import java.util.Objects;

import app.media.ui.MediaType;

public final class MediaTypeConverter implements Serializable {
    @TypeConverter
    public final String fromMediaType(MediaType mediaType) {
        // A null type is stored as a NULL column.
        if (mediaType != null) {
            return mediaType.getDir();
        }
        return null;
    }

    // Unknown values fall back to IMAGE.
    @TypeConverter
    public final MediaType toMediaType(String str) {
        // Types are checked in the order VIDEO, AUDIO, IMAGE. For example, a string equal to
        // AUDIO's dir fails the VIDEO check and returns AUDIO, while null fails both checks.
        MediaType mediaType = MediaType.VIDEO;
        if (!Objects.equals(str, mediaType.getDir())) {
            mediaType = MediaType.AUDIO;
            if (!Objects.equals(str, mediaType.getDir())) {
                mediaType = MediaType.IMAGE;
                Objects.equals(str, mediaType.getDir());
            }
        }
        return mediaType;
    }
}
