/*
 * Reads at most one downloading row from a prepared Room query and turns it into a
 * DownloadingEntity, or returns null when the query yields no rows. The MediaDao supplies the
 * database to run against. It also supplies the converters that turn stored text back into
 * MediaExtension, DownloadStatus and MediaType values. The query must already be bound, and call()
 * releases it when done, so each instance is meant to run once.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.extractor.MediaExtension;
import app.media.ui.MediaType;

import java.util.concurrent.Callable;

public class DownloadFirstCallable implements Callable<DownloadingEntity> {

    /**
     * Source of the database handle and of the three converters used while decoding the row.
     */
    public final MediaDao dao;
    public final RoomSQLiteQuery query;

    public DownloadFirstCallable(MediaDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    /**
     * Resolves all sixteen column indexes before touching any row, so a cursor lacking one of them
     * fails with an exception even when it is empty.
     */
    @Override
    public DownloadingEntity call() throws Exception {
        DownloadingEntity _result = null;
        // The false argument tells DBUtil not to copy the cursor, and no cancellation signal is
        // passed.
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            int _cursorIndexOfVideoSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "video_src");
            int _cursorIndexOfQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "quality");
            int _cursorIndexOfImageSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "image_src");
            int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
            int _cursorIndexOfFileExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extend");
            int _cursorIndexOfTimeDownload = CursorUtil.getColumnIndexOrThrow(_cursor, "time_download");
            int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfProgressBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "progress_bytes");
            int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_bytes");
            int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
            int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
            int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
            int _cursorIndexOfLocalSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "localSrc");
            // An empty result leaves _result null; rows after the first are ignored, so a query
            // matching several downloads yields only the first one SQLite returns.
            if (_cursor.moveToFirst()) {
                int _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                String _tmpVideoSrc = _cursor.getString(_cursorIndexOfVideoSrc);
                String _tmpQuality = _cursor.getString(_cursorIndexOfQuality);
                String _tmpImageSrc = _cursor.getString(_cursorIndexOfImageSrc);
                String _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                String _tmp = _cursor.getString(_cursorIndexOfFileExtend);
                // The file_extend text is decoded by extendConverter, while MediaDao's insertion
                // adapter writes it with getExtend(), so both must use the same text form.
                MediaExtension _tmpFileExtend = dao.extendConverter.toFileExtend(_tmp);
                long _tmpTimeDownload = _cursor.getLong(_cursorIndexOfTimeDownload);
                String _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                DownloadStatus _tmpStatus = dao.statusConverter.toStatus(_cursor.getString(_cursorIndexOfStatus));
                long _tmpProgressBytes = _cursor.getLong(_cursorIndexOfProgressBytes);
                long _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
                long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                long _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                long _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
                MediaType _tmpMediaType = dao.mediaTypeConverter.toMediaType(_cursor.getString(_cursorIndexOfMediaType));
                String _tmpLocalSrc = _cursor.getString(_cursorIndexOfLocalSrc);
                _result = new DownloadingEntity(_tmpDownloadId, _tmpVideoSrc, _tmpQuality, _tmpImageSrc, _tmpFileName, _tmpFileExtend, _tmpTimeDownload, _tmpThumbnail, _tmpStatus, _tmpProgressBytes, _tmpTotalBytes, _tmpFileSize, _tmpCreateAt, _tmpSpeed, _tmpMediaType, _tmpLocalSrc);
            }
            return _result;
        } finally {
            // Runs on success and on exceptions alike; releasing hands the RoomSQLiteQuery back to
            // Room's shared pool, so it must not be used after this point.
            _cursor.close();
            query.release();
        }
    }
}
