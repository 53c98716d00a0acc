/*
 * Implements RecordDao on a RoomDatabase for three tables: downloading, history and media_library.
 * The constructor prepares insertion adapters that bind each entity field to a numbered
 * placeholder, deletion adapters that bind only the key, and shared statements for bulk deletes.
 * Each public method builds or acquires a query and hands a Callable to CoroutinesRoom.execute.
 * Writes pass true so they run in a transaction, and reads pass false. The converter fields are
 * public so the package's single-row readers decode stored text with the same instances the
 * adapters use to encode it.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.extractor.MediaExtension;
import app.media.ui.MediaType;
import app.settings.SortConfig;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MediaDao implements RecordDao {

    //region Converters
    public final FileExtendConverter extendConverter = new FileExtendConverter();

    /**
     * Turns DownloadStatus to and from text; its output is what getDownloadingList binds and what
     * countActiveDownloads must match with its pending and downloading literals.
     */
    public final StatusConverter statusConverter = new StatusConverter();

    /**
     * Turns MediaType to and from stored text for both the downloading and media_library tables.
     */
    public final MediaTypeConverter mediaTypeConverter = new MediaTypeConverter();
    //endregion

    public final RoomDatabase database;
    /**
     * The three insertion adapters all use INSERT OR REPLACE, so inserting an entity whose key
     * already exists overwrites that row instead of failing.
     */
    public final EntityInsertionAdapter<DownloadingEntity> downloadingInsertionAdapter;
    public final EntityInsertionAdapter<HistoryEntity> historyInsertionAdapter;
    public final EntityInsertionAdapter<MediaLibraryEntity> mediaInsertionAdapter;
    /**
     * Deletion adapters bind only the primary key, so every other field of the passed entity is
     * ignored when deleting.
     */
    public final EntityDeletionOrUpdateAdapter<DownloadingEntity> downloadingDeletionAdapter;
    public final EntityDeletionOrUpdateAdapter<MediaLibraryEntity> mediaDeletionAdapter;
    public final EntityDeletionOrUpdateAdapter<HistoryEntity> historyDeletionAdapter;
    /**
     * Shared statements carry fixed SQL with no entity behind them; whoever acquires one binds its
     * placeholders.
     */
    public final SharedSQLiteStatement deleteAllHistoryStatement;
    public final SharedSQLiteStatement deleteMediaByNameStatement;
    public final SharedSQLiteStatement deleteMediaByPathStatement;

    public MediaDao(RoomDatabase database) {
        this.database = database;

        //region Downloading
        downloadingInsertionAdapter = new EntityInsertionAdapter<DownloadingEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadingEntity value) {
                // Placeholder numbers follow the column list in createQuery one for one (1
                // download_id, 6 file_extend, 9 status, 15 media_type, 16 localSrc); changing one
                // side alone puts values in the wrong columns.
                statement.bindLong(1, value.downloadId);
                // Nullable text fields get an explicit bindNull, so bindString is never handed
                // null.
                if (value.videoSrc == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.videoSrc);
                }
                if (value.quality == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.quality);
                }
                if (value.imageSrc == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.imageSrc);
                }
                if (value.fileName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.fileName);
                }
                // The extension is stored as getExtend() text, and a null fileExtend becomes NULL;
                // DownloadFirstCallable reads it back through extendConverter.toFileExtend.
                String extend = value.fileExtend != null ? value.fileExtend.getExtend() : null;
                if (extend == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, extend);
                }
                statement.bindLong(7, value.timeDownload);
                if (value.thumbnail == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.thumbnail);
                }
                // Whatever status is passed, a null result from the converter is stored as NULL
                // instead of reaching bindString.
                String status = statusConverter.fromStatus(value.status);
                if (status == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, status);
                }
                // Numeric fields go straight to bindLong with no NULL branch.
                statement.bindLong(10, value.progressBytes);
                statement.bindLong(11, value.totalBytes);
                statement.bindLong(12, value.fileSize);
                statement.bindLong(13, value.createAt);
                statement.bindLong(14, value.speed);
                String mediaType = mediaTypeConverter.fromMediaType(value.mediaType);
                if (mediaType == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, mediaType);
                }
                if (value.localSrc == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.localSrc);
                }
            }

            @Override
            public String createQuery() {
                // Reinserting a download with the same download_id overwrites the whole row,
                // including its status and byte counts.
                return "INSERT OR REPLACE INTO `downloading` (`download_id`,`video_src`,`quality`,`image_src`,`file_name`,`file_extend`,`time_download`,`thumbnail`,`status`,`progress_bytes`,`total_bytes`,`file_size`,`create_at`,`speed`,`media_type`,`localSrc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        //endregion

        //region History
        historyInsertionAdapter = new EntityInsertionAdapter<HistoryEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                // An id of 0 is bound as it is and then turned into NULL by nullif in the SQL
                // below.
                statement.bindLong(1, value.id);
                if (value.link == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.link);
                }
                if (value.title == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.title);
                }
                statement.bindLong(4, value.time);
            }

            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns the key when id is an
                // INTEGER PRIMARY KEY; any nonzero id replaces the row with that id.
                return "INSERT OR REPLACE INTO `history` (`id`,`link`,`title`,`time`) VALUES (nullif(?, 0),?,?,?)";
            }
        };
        //endregion

        //region Media Entity
        mediaInsertionAdapter = new EntityInsertionAdapter<MediaLibraryEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MediaLibraryEntity value) {
                // Unlike history, the media id is bound with no nullif, so an entity with id 0 is
                // written with key 0.
                statement.bindLong(1, value.id);
                if (value.fileName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.fileName);
                }
                if (value.path == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.path);
                }
                if (value.link == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.link);
                }
                // Same extension encoding as downloading: getExtend() text, or NULL when
                // fileExtend is null.
                String extend = value.fileExtend != null ? value.fileExtend.getExtend() : null;
                if (extend == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, extend);
                }
                if (value.thumbnail == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.thumbnail);
                }
                statement.bindLong(7, value.fileSize);
                statement.bindLong(8, value.createAt);
                statement.bindLong(9, value.duration);
                String mediaType = mediaTypeConverter.fromMediaType(value.mediaType);
                if (mediaType == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, mediaType);
                }
                // Booleans are stored as 1 or 0; the readers below treat any nonzero value as
                // true.
                statement.bindLong(11, value.isPrivateFile ? 1 : 0);
                statement.bindLong(12, value.isNew ? 1 : 0);
                if (value.localSrc == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.localSrc);
                }
            }

            @Override
            public String createQuery() {
                // Thirteen columns match the thirteen placeholders bound above; localSrc is the
                // column isSaveMedia checks.
                return "INSERT OR REPLACE INTO `media_library` (`id`,`file_name`,`path`,`link`,`file_extend`,`thumbnail`,`file_size`,`create_at`,`duration`,`media_type`,`is_private_file`,`is_new`,`localSrc`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        //endregion

        downloadingDeletionAdapter = new EntityDeletionOrUpdateAdapter<DownloadingEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DownloadingEntity value) {
                // Only the key is bound; a download_id with no row deletes nothing.
                statement.bindLong(1, value.downloadId);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `downloading` WHERE `download_id` = ?";
            }
        };
        mediaDeletionAdapter = new EntityDeletionOrUpdateAdapter<MediaLibraryEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, MediaLibraryEntity value) {
                statement.bindLong(1, value.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `media_library` WHERE `id` = ?";
            }
        };
        historyDeletionAdapter = new EntityDeletionOrUpdateAdapter<HistoryEntity>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, HistoryEntity value) {
                statement.bindLong(1, value.id);
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `history` WHERE `id` = ?";
            }
        };
        // Removes every history row, with no condition and nothing to bind.
        deleteAllHistoryStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM history";
            }
        };
        deleteMediaByNameStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is file_name and 2 is media_type; a row is removed only when both
                // match.
                return "DELETE  FROM  media_library WHERE file_name = ? AND media_type=? ";
            }
        };
        deleteMediaByPathStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // One placeholder, matched against the stored path text exactly.
                return "DELETE FROM media_library WHERE path =?";
            }
        };
    }

    // Columns missing from the cursor fall back to default values.
    public static MediaLibraryEntity mediaLibraryEntityFromCursor(MediaDao dao, Cursor cursor) {
        int _cursorIndexOfId = cursor.getColumnIndex("id");
        int _cursorIndexOfFileName = cursor.getColumnIndex("file_name");
        int _cursorIndexOfPath = cursor.getColumnIndex("path");
        int _cursorIndexOfLink = cursor.getColumnIndex("link");
        int _cursorIndexOfFileExtend = cursor.getColumnIndex("file_extend");
        int _cursorIndexOfThumbnail = cursor.getColumnIndex("thumbnail");
        int _cursorIndexOfFileSize = cursor.getColumnIndex("file_size");
        int _cursorIndexOfCreateAt = cursor.getColumnIndex("create_at");
        int _cursorIndexOfDuration = cursor.getColumnIndex("duration");
        int _cursorIndexOfMediaType = cursor.getColumnIndex("media_type");
        int _cursorIndexOfIsPrivateFile = cursor.getColumnIndex("is_private_file");
        int _cursorIndexOfIsNew = cursor.getColumnIndex("is_new");
        int _cursorIndexOfLocalSrc = cursor.getColumnIndex("localSrc");
        // getColumnIndex returns -1 for an absent column, and the field then takes 0 for numbers,
        // null for text and enums, or false for booleans. For example, a cursor from SELECT id,
        // path yields an entity with that id and path, fileSize 0, mediaType null and isNew false.
        long _tmpId = _cursorIndexOfId == -1 ? 0L : cursor.getLong(_cursorIndexOfId);
        String _tmpFileName = _cursorIndexOfFileName == -1 ? null : cursor.getString(_cursorIndexOfFileName);
        String _tmpPath = _cursorIndexOfPath == -1 ? null : cursor.getString(_cursorIndexOfPath);
        String _tmpLink = _cursorIndexOfLink == -1 ? null : cursor.getString(_cursorIndexOfLink);
        MediaExtension _tmpFileExtend;
        if (_cursorIndexOfFileExtend == -1) {
            _tmpFileExtend = null;
        } else {
            // A column that is present but NULL still goes through toFileExtend; only an absent
            // column skips the converter.
            _tmpFileExtend = dao.extendConverter.toFileExtend(cursor.getString(_cursorIndexOfFileExtend));
        }
        String _tmpThumbnail = _cursorIndexOfThumbnail == -1 ? null : cursor.getString(_cursorIndexOfThumbnail);
        long _tmpFileSize = _cursorIndexOfFileSize == -1 ? 0L : cursor.getLong(_cursorIndexOfFileSize);
        long _tmpCreateAt = _cursorIndexOfCreateAt == -1 ? 0L : cursor.getLong(_cursorIndexOfCreateAt);
        long _tmpDuration = _cursorIndexOfDuration == -1 ? 0L : cursor.getLong(_cursorIndexOfDuration);
        MediaType _tmpMediaType;
        if (_cursorIndexOfMediaType == -1) {
            _tmpMediaType = null;
        } else {
            _tmpMediaType = dao.mediaTypeConverter.toMediaType(cursor.getString(_cursorIndexOfMediaType));
        }
        // The && short-circuits, so getInt is never called with index -1.
        boolean _tmpIsPrivateFile = _cursorIndexOfIsPrivateFile != -1 && cursor.getInt(_cursorIndexOfIsPrivateFile) != 0;
        boolean _tmpIsNew = _cursorIndexOfIsNew != -1 && cursor.getInt(_cursorIndexOfIsNew) != 0;
        String _tmpLocalSrc = _cursorIndexOfLocalSrc == -1 ? null : cursor.getString(_cursorIndexOfLocalSrc);
        return new MediaLibraryEntity(_tmpId, _tmpFileName, _tmpPath, _tmpLink, _tmpFileExtend, _tmpThumbnail, _tmpFileSize, _tmpCreateAt, _tmpDuration, _tmpMediaType, _tmpIsPrivateFile, _tmpIsNew, _tmpLocalSrc);
    }

    @Override
    public Object getPrivateMedia(boolean isPrivate, SortConfig sortConfig, Continuation<? super List<MediaLibraryEntity>> $completion) {
        // Any order other than ASC sorts descending, and any field other than TIME sorts by
        // file_name.
        String sort = sortConfig.getSortOrder() == SortConfig.SortOrder.ASC ? "ASC" : "DESC";
        String sortField = sortConfig.getSortField() == SortConfig.SortField.TIME ? "create_at" : "file_name";
        int isPrivateValue = isPrivate ? 1 : 0;
        // The values are written into the SQL text, so the query carries an empty argument array.
        // Private media sorted by time, descending, gives SELECT * FROM media_library WHERE
        // is_private_file =1 ORDER BY create_at COLLATE NOCASE DESC. COLLATE NOCASE affects only
        // text comparison, so it matters for file_name and not for numeric create_at.
        String sql = "SELECT * FROM media_library WHERE is_private_file =" + isPrivateValue + " ORDER BY " + sortField + " COLLATE NOCASE " + sort + " ";
        final SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(sql, new Object[0]);
        // EntityListQuery receives this DAO and the query; false keeps the read outside a
        // transaction.
        return CoroutinesRoom.execute(database, false, new EntityListQuery(this, simpleSQLiteQuery), $completion);
    }

    @Override
    public Object getMediaPage(boolean isPrivate, MediaType mediaType, SortConfig sortConfig, int size, int offset, Continuation<? super List<MediaLibraryEntity>> $completion){
        String sort = sortConfig.getSortOrder() == SortConfig.SortOrder.ASC ? "ASC" : "DESC";
        String sortField = sortConfig.getSortField() == SortConfig.SortField.TIME ? "create_at" : "file_name";
        int isPrivateValue = isPrivate ? 1 : 0;
        // Adds a media_type filter using the String.valueOf text of mediaType in single quotes,
        // then pages with LIMIT and OFFSET. With size 20 and offset 40 it returns at most the 41st
        // through 60th rows in the chosen order. Offset counts rows, not pages, so page three of
        // twenty rows needs offset 40.
        String sql = "SELECT * FROM media_library WHERE is_private_file =" + isPrivateValue + " AND media_type='"+ mediaType +"'"+ " ORDER BY " + sortField + " COLLATE NOCASE " + sort + " LIMIT " + size + " OFFSET " + offset;
        final SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(sql, new Object[0]);
        return CoroutinesRoom.execute(database, false, new EntityListQuery(this, simpleSQLiteQuery), $completion);
    }

    @Override
    public Object mediaLibraryFromId(long id, Continuation<? super MediaLibraryEntity> $completion) {
        // The pooled query has one argument slot and is bound before being handed off; the
        // callable releases it, so it runs once.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM media_library WHERE id =?", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new Callable<MediaLibraryEntity>() {
            @Override
            public MediaLibraryEntity call() throws Exception {
                Cursor _cursor = DBUtil.query(database, statement, false, null);
                MediaLibraryEntity _result;
                try {
                    // Missing columns throw here, unlike mediaLibraryEntityFromCursor, which falls
                    // back to defaults.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
                    int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
                    int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
                    int _cursorIndexOfFileExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "file_extend");
                    int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
                    int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "file_size");
                    int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "create_at");
                    int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                    int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
                    int _cursorIndexOfIsPrivateFile = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private_file");
                    int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "is_new");
                    int _cursorIndexOfLocalSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "localSrc");
                    // When no row has this id the result is null; otherwise only the first row is
                    // read.
                    if (_cursor.moveToFirst()) {
                        long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        String _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
                        String _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                        String _tmp = _cursor.getString(_cursorIndexOfFileExtend);
                        MediaExtension _tmpFileExtend = extendConverter.toFileExtend(_tmp);
                        String _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
                        long _tmpCreateAt = _cursor.getLong(_cursorIndexOfCreateAt);
                        long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
                        MediaType _tmpMediaType = mediaTypeConverter.toMediaType(_cursor.getString(_cursorIndexOfMediaType));
                        boolean _tmpIsPrivateFile = _cursor.getInt(_cursorIndexOfIsPrivateFile) != 0;
                        boolean _tmpIsNew = _cursor.getInt(_cursorIndexOfIsNew) != 0;
                        String _tmpLocalSrc = _cursor.getString(_cursorIndexOfLocalSrc);
                        _result = new MediaLibraryEntity(_tmpId, _tmpFileName, _tmpPath, _tmpLink, _tmpFileExtend, _tmpThumbnail, _tmpFileSize, _tmpCreateAt, _tmpDuration, _tmpMediaType, _tmpIsPrivateFile, _tmpIsNew, _tmpLocalSrc);
                    } else {
                        _result = null;
                    }
                } finally {
                    // Runs on success and on exceptions alike, returning the query to Room's pool
                    // before _result is returned.
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
        }, $completion);
    }

    @Override
    public Object insertDownload(MediaLibraryEntity entity, Continuation<? super Long> $completion) {
        // True means the insert runs inside a transaction; the callable receives this DAO and the
        // entity, and the result is a Long.
        return CoroutinesRoom.execute(database, true, new InsertDownloadCallable(this, entity), $completion);
    }

    @Override
    public Object insertDownloading(DownloadingEntity entity, Continuation<? super Unit> $completion) {
        // Same pattern for the downloading table: a write inside a transaction, completing with
        // Unit.
        return CoroutinesRoom.execute(database, true, new InsertDownloadingCallable(this, entity), $completion);
    }

    @Override
    public Object insertHistory(HistoryEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new InsertHistoryCallable(this, entity), $completion);
    }

    @Override
    public Object deleteMedia(MediaLibraryEntity entity, Continuation<? super Unit> $completion) {
        // Deletes by a whole entity, whereas the overloads below delete by file name and media
        // type, or by path, without needing one.
        return CoroutinesRoom.execute(database, true, new DeleteMediaCallable(this, entity), $completion);
    }

    @Override
    public Object deleteMedia(String fileName, MediaType mediaType, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteMediaByNameCallable(this, fileName, mediaType), $completion);
    }

    @Override
    public Object deleteMediaByPath(String path, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteMediaByPathCallable(this, path), $completion);
    }

    @Override
    public Object deleteDownload(DownloadingEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new DeleteDownloadingCallable(this, entity), $completion);
    }

    @Override
    public Object getDownloadingList(DownloadStatus status, Continuation<? super List<DownloadingEntity>> $completion) {
        // Returns every download whose status differs from the given one, newest create_at first.
        // Rows with NULL status are left out too, because a != comparison with NULL is never true
        // in SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM downloading WHERE status != ? ORDER BY create_at DESC", 1);
        // The status is encoded by the same converter the insertion adapter uses, so the bound
        // text matches the stored form.
        statement.bindString(1, statusConverter.fromStatus(status));
        return CoroutinesRoom.execute(database, false, new DownloadingListQuery(this, statement), $completion);
    }

    @Override
    public Object getDownloadById(int id, Continuation<? super DownloadingEntity> $completion) {
        // Looks up one download by key; DownloadFirstCallable yields null when no row has that
        // download_id.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM downloading WHERE download_id = ?", 1);
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(database, false, new DownloadFirstCallable(this, statement), $completion);
    }

    @Override
    public Object countActiveDownloads(Continuation<? super Integer> $completion) {
        // Nothing is bound, so the query is acquired with zero slots; the literals must equal the
        // text statusConverter writes for those states, or matching rows are not counted.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM downloading WHERE status IN ('pending', 'downloading')", 0);
        return CoroutinesRoom.execute(database, false, new FirstIntQuery(this, statement), $completion);
    }

    @Override
    public Object getByLink(String link, Continuation<? super HistoryEntity> $completion) {
        // LIMIT 1 keeps only one row when several share a link; with no ORDER BY, which one is not
        // fixed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE link = ? LIMIT 1", 1);
        statement.bindString(1, link);
        return CoroutinesRoom.execute(database, false, new HistoryFirstCallable(this, statement), $completion);
    }

    @Override
    public Object isSaveMedia(String link, Continuation<? super Boolean> $completion) {
        // The given link is compared with localSrc, not with the link column; EXISTS yields 1 or
        // 0.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT 1 FROM media_library WHERE localSrc = ?)", 1);
        statement.bindString(1, link);
        return CoroutinesRoom.execute(database, false, () -> {
            // The FirstIntQuery is built and called inside the lambda, so the query runs wherever
            // CoroutinesRoom.execute runs the lambda, not when isSaveMedia is called; a null or 0
            // result maps to false.
            Integer found = new FirstIntQuery(this, statement).call();
            return found != null && found != 0;
        }, $completion);
    }
}
