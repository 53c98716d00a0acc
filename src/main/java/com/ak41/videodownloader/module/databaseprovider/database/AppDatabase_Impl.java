/*
 * Backs AppDatabase with a SQLite store of three tables, downloading, media_library and history,
 * at schema version 1. createOpenHelper hands Room an open callback. Its delegate creates the
 * tables, drops them, and checks the live schema against the expected one. It also forwards
 * create, open and destructive-migration events to registered callbacks. onOpen stores the opened
 * database and starts the invalidation tracker that createInvalidationTracker configured for the
 * same three tables. getDao lazily builds one MediaDao shared by all callers, and clearAllTables
 * empties every table and then compacts the file.
 */
package com.ak41.videodownloader.module.databaseprovider.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.MediaDao;
import app.data.dao.RecordDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Holds the single MediaDao once built; volatile so a thread that sees it non-null outside the
     * lock also sees a fully constructed object.
     */
    public volatile RecordDao _recordDao;

    @Override
    public RecordDao getDao() {
        // Fast path: once the DAO exists, no lock is taken.
        if (_recordDao != null) {
            return _recordDao;
        } else {
            synchronized (this) {
                // The second null check inside the lock keeps two threads that both missed the
                // fast path from each building a MediaDao; the later one returns the object the
                // first stored.
                if (_recordDao == null) {
                    _recordDao = new MediaDao(this);
                }
                return _recordDao;
            }
        }
    }

    @Override
    public void clearAllTables() {
        // Room's check throws when called on the main thread, since the deletes and VACUUM below
        // block on disk I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three deletes run in one transaction, so either every table is emptied or, if a
            // statement throws, endTransaction rolls all of them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `downloading`");
            _db.execSQL("DELETE FROM `media_library`");
            _db.execSQL("DELETE FROM `history`");
            super.setTransactionSuccessful();
        } finally {
            // In finally so the transaction is always closed, even when a delete throws.
            super.endTransaction();
            // A full checkpoint copies the write-ahead log into the main file; the cursor is
            // closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open; otherwise VACUUM rebuilds the file to give back the freed
            // pages.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No table is shadowed and no view is declared, so both maps stay empty; observers are
        // keyed only on the three table names passed last, which must match the tables created
        // below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "downloading", "media_library", "history");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 1 is the schema version and must equal the version in the @Database
        // annotation. The first hash string passed after the delegate must be the same value
        // createAllTables writes to room_master_table, because RoomOpenHelper compares the stored
        // value with it when opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // These column lists must match the Column entries in onValidateSchema exactly in
                // name, type, nullability and key position, or opening the database reports a
                // schema mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `downloading` (`download_id` INTEGER NOT NULL, `video_src` TEXT NOT NULL, `quality` TEXT NOT NULL, `image_src` TEXT NOT NULL, `file_name` TEXT NOT NULL, `file_extend` TEXT NOT NULL, `time_download` INTEGER NOT NULL, `thumbnail` TEXT NOT NULL, `status` TEXT NOT NULL, `progress_bytes` INTEGER NOT NULL, `total_bytes` INTEGER NOT NULL, `file_size` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `speed` INTEGER NOT NULL, `media_type` TEXT NOT NULL, `localSrc` TEXT NOT NULL, PRIMARY KEY(`download_id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `media_library` (`id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `path` TEXT NOT NULL, `link` TEXT NOT NULL, `file_extend` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `file_size` INTEGER NOT NULL, `create_at` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `media_type` TEXT NOT NULL, `is_private_file` INTEGER NOT NULL, `is_new` INTEGER NOT NULL, `localSrc` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Only history uses AUTOINCREMENT, so its ids are assigned by SQLite and are not
                // reused after rows are deleted.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `link` TEXT NOT NULL, `title` TEXT NOT NULL, `time` INTEGER NOT NULL)");
                // room_master_table holds one row with the schema's identity hash, written with
                // INSERT OR REPLACE so running creation again overwrites that row instead of
                // adding another.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                        "identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3026c09c1bc8fbb229ea919b48caa723')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Runs on a destructive migration; each registered callback is told through
                // onDestructiveMigration only after the tables are gone.
                _db.execSQL("DROP TABLE IF EXISTS `downloading`");
                _db.execSQL("DROP TABLE IF EXISTS `media_library`");
                _db.execSQL("DROP TABLE IF EXISTS `history`");
                // mCallbacks can be null, so each forwarding loop in this delegate checks it
                // first.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Forwards first-time creation to callbacks; RoomOpenHelper calls this after
                // createAllTables, so callbacks see the new tables.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before the tracker starts, because the tracker and later
                // queries work through it; callbacks run last so they see a fully wired database.
                AppDatabase_Impl.this.mDatabase = _db;
                // Sets up the tracker's bookkeeping on this connection so writes to the three
                // tables reach observers.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    int _size = AppDatabase_Impl.this.mCallbacks.size();

                    for (int _i = 0; _i < _size; ++_i) {
                        ((Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Before any migration, FTS sync triggers are dropped so migration SQL cannot fire
                // them.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Tables are checked in order: downloading, media_library, history. The first
                // mismatch returns at once, so later tables go unchecked. The map capacity of 16
                // equals the column count.
                HashMap<String, Column> _columnsDownloading = new HashMap<>(16);
                // Column arguments are name, SQL type, not-null flag, position in the primary key
                // (1 for the key column, 0 otherwise), default value (none here) and a source
                // marker; download_id is the only key column.
                _columnsDownloading.put("download_id", new Column("download_id", "INTEGER", true, 1, null, 1));
                _columnsDownloading.put("video_src", new Column("video_src", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("quality", new Column("quality", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("image_src", new Column("image_src", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("file_name", new Column("file_name", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("file_extend", new Column("file_extend", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("time_download", new Column("time_download", "INTEGER", true, 0, null, 1));
                _columnsDownloading.put("thumbnail", new Column("thumbnail", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("status", new Column("status", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("progress_bytes", new Column("progress_bytes", "INTEGER", true, 0, null, 1));
                _columnsDownloading.put("total_bytes", new Column("total_bytes", "INTEGER", true, 0, null, 1));
                _columnsDownloading.put("file_size", new Column("file_size", "INTEGER", true, 0, null, 1));
                _columnsDownloading.put("create_at", new Column("create_at", "INTEGER", true, 0, null, 1));
                _columnsDownloading.put("speed", new Column("speed", "INTEGER", true, 0, null, 1));
                _columnsDownloading.put("media_type", new Column("media_type", "TEXT", true, 0, null, 1));
                _columnsDownloading.put("localSrc", new Column("localSrc", "TEXT", true, 0, null, 1));
                HashSet<ForeignKey> _foreignKeysDownloading = new HashSet<>(0);
                HashSet<Index> _indicesDownloading = new HashSet<>(0);
                TableInfo _infoDownloading = new TableInfo("downloading", _columnsDownloading, _foreignKeysDownloading, _indicesDownloading);
                // TableInfo.read inspects the live table, and equals compares name, columns,
                // foreign keys and indices, so an extra or retyped column also fails.
                TableInfo _existingDownloading = TableInfo.read(_db, "downloading");
                // Example: a stored downloading table that lacks speed gives 15 Found columns
                // against 16 Expected. False is returned with both dumps in the message, and
                // media_library and history are never checked.
                if (!_infoDownloading.equals(_existingDownloading)) {
                    return new ValidationResult(false, "downloading(com.ak41.videodownloader.module.databaseprovider.database.DownloadingItemEntity).\n Expected:\n" + _infoDownloading + "\n Found:\n" + _existingDownloading);
                } else {
                    // Capacity 13 matches the thirteen media_library columns; id is its only key
                    // column.
                    HashMap<String, Column> _columnsMediaLibrary = new HashMap<>(13);
                    _columnsMediaLibrary.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                    _columnsMediaLibrary.put("file_name", new Column("file_name", "TEXT", true, 0, null, 1));
                    _columnsMediaLibrary.put("path", new Column("path", "TEXT", true, 0, null, 1));
                    _columnsMediaLibrary.put("link", new Column("link", "TEXT", true, 0, null, 1));
                    _columnsMediaLibrary.put("file_extend", new Column("file_extend", "TEXT", true, 0, null, 1));
                    _columnsMediaLibrary.put("thumbnail", new Column("thumbnail", "TEXT", true, 0, null, 1));
                    _columnsMediaLibrary.put("file_size", new Column("file_size", "INTEGER", true, 0, null, 1));
                    _columnsMediaLibrary.put("create_at", new Column("create_at", "INTEGER", true, 0, null, 1));
                    _columnsMediaLibrary.put("duration", new Column("duration", "INTEGER", true, 0, null, 1));
                    _columnsMediaLibrary.put("media_type", new Column("media_type", "TEXT", true, 0, null, 1));
                    _columnsMediaLibrary.put("is_private_file", new Column("is_private_file", "INTEGER", true, 0, null, 1));
                    _columnsMediaLibrary.put("is_new", new Column("is_new", "INTEGER", true, 0, null, 1));
                    _columnsMediaLibrary.put("localSrc", new Column("localSrc", "TEXT", true, 0, null, 1));
                    HashSet<ForeignKey> _foreignKeysMediaLibrary = new HashSet<>(0);
                    HashSet<Index> _indicesMediaLibrary = new HashSet<>(0);
                    TableInfo _infoMediaLibrary = new TableInfo("media_library", _columnsMediaLibrary, _foreignKeysMediaLibrary, _indicesMediaLibrary);
                    TableInfo _existingMediaLibrary = TableInfo.read(_db, "media_library");
                    if (!_infoMediaLibrary.equals(_existingMediaLibrary)) {
                        return new ValidationResult(false, "media_library(com.ak41.videodownloader.module.databaseprovider.database.MediaLibraryEntity).\n Expected:\n" + _infoMediaLibrary + "\n Found:\n" + _existingMediaLibrary);
                    } else {
                        HashMap<String, Column> _columnsHistory = new HashMap<>(4);
                        // id carries key position 1; AUTOINCREMENT is not part of Column, so it
                        // plays no part in this comparison.
                        _columnsHistory.put("id", new Column("id", "INTEGER", true, 1, null, 1));
                        _columnsHistory.put("link", new Column("link", "TEXT", true, 0, null, 1));
                        _columnsHistory.put("title", new Column("title", "TEXT", true, 0, null, 1));
                        _columnsHistory.put("time", new Column("time", "INTEGER", true, 0, null, 1));
                        HashSet<ForeignKey> _foreignKeysHistory = new HashSet<>(0);
                        HashSet<Index> _indicesHistory = new HashSet<>(0);
                        TableInfo _infoHistory = new TableInfo("history", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                        TableInfo _existingHistory = TableInfo.read(_db, "history");
                        if (!_infoHistory.equals(_existingHistory)) {
                            return new ValidationResult(false, "history(com.ak41.videodownloader.module.databaseprovider.database.HistoryItemEntity).\n Expected:\n" + _infoHistory + "\n Found:\n" + _existingHistory);
                        } else {
                            // Reached only when all three tables match; a null message marks
                            // success.
                            return new ValidationResult(true, null);
                        }
                    }
                }
            }
        }, "3026c09c1bc8fbb229ea919b48caa723", "206eefe2a69985a7ba792fe43f3fa316");
        // The helper is given the builder's context and file name and the callback above, so
        // Room's create, upgrade and open steps all pass through the delegate.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
        // The factory comes from the builder's configuration, so the choice of SQLite helper
        // implementation is made there, not here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }
}
