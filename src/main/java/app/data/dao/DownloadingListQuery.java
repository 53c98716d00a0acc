/*
 * Runs a prepared Room statement against the DAO's database and turns every result row into a
 * DownloadingEntity. Column positions are looked up by name once. Each row is then read, its enum
 * columns are decoded through the converters held on the MediaDao, and the values are passed by
 * position to the entity constructor. When call finishes, whether it returns or throws, the cursor
 * is closed and the statement released.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.extractor.MediaExtension;
import app.media.ui.MediaType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DownloadingListQuery implements Callable<List<DownloadingEntity>> {
    public final MediaDao dao;
    /**
     * This callable owns the statement once it is passed in: call releases it, so one instance
     * serves a single call.
     */
    public final RoomSQLiteQuery statement;

    public DownloadingListQuery(MediaDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public List<DownloadingEntity> call() throws Exception {
        // Passing null supplies no cancellation signal; the cursor this returns must be closed in
        // the finally below.
        Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
        try {
            // Each lookup throws if the result lacks that column, so the SELECT must return all
            // sixteen names, including the camel-case localSrc.
            int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            int _cursorIndexOfVideoSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_src");
            int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "image_src");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            int _cursorIndexOfFileExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extend");
            int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "time_download");
            int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_bytes");
            int _cursorIndexOfTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bytes");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
            int _cursorIndexOfLocalSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "localSrc");
            // Sized from the row count up front, so adding rows does not make the list grow again.
            ArrayList<DownloadingEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                int _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                String _tmpVideoSrc = _cursor.getString(_cursorIndexOfVideoSrc);
                String _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
                String _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
                String _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                // Null text columns reach the converters as null: the extension lookup runs on an
                // empty string, the status becomes PENDING and the media type becomes IMAGE.
                MediaExtension _tmpFileExtend = dao.extendConverter.toFileExtend(_cursor.getString(_cursorIndexOfFileExtend));
                long _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
                String _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                DownloadStatus _tmpStatus = dao.statusConverter.toStatus(_cursor.getString(_cursorIndexOfStatus));
                long _tmpProgress_bytes = _cursor.getLong(_cursorIndexOfProgress);
                long _tmpTotal_bytes = _cursor.getLong(_cursorIndexOfTotal);
                long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                long _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                long _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
                MediaType _tmpMediaType = dao.mediaTypeConverter.toMediaType(_cursor.getString(_cursorIndexOfMediaType));
                // localSrc is read inline as the last argument, matching the constructor's final
                // parameter.
                _result.add(new DownloadingEntity(_tmpDownloadId, _tmpVideoSrc, _tmpQuality, _tmpImageSrc, _tmpFileName, _tmpFileExtend, _tmpTimeDownload, _tmpThumbnail, _tmpStatus, _tmpProgress_bytes, _tmpTotal_bytes, _tmpFileSize, _tmpCreateAt, _tmpSpeed, _tmpMediaType, _cursor.getString(_cursorIndexOfLocalSrc)));
            }
            return _result;
        } finally {
            // The cursor is closed first, so it is no longer in use when the statement goes back
            // to Room's pool for reuse.
            _cursor.close();
            statement.release();
        }
    }
}
