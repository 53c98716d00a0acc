/*
 * Room converter that turns the stored file_extend text back into a MediaExtension.
 */
package app.data.dao;

import androidx.room.TypeConverter;

import java.io.Serializable;

import app.extractor.MediaExtension;

public final class FileExtendConverter implements Serializable {
    @TypeConverter
    public final MediaExtension toFileExtend(String str) {
        // A null column value is mapped to the empty string, so the lookup never receives null.
        if (str == null) {
            str = "";
        }
        // Second argument is left to its default value.
        return MediaExtension.Companion.fromExtension$default(MediaExtension.Companion, str, null, 2);
    }
}
