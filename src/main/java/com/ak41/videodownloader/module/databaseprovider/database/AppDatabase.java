/*
 * Declares the Room database over the downloading, media library and history entities, with
 * converters for status, file extension and media type, and exposes their one DAO. A process-wide
 * instance is kept in a static field that must be assigned before use, and getInstance returns it
 * or fails fast.
 */
package com.ak41.videodownloader.module.databaseprovider.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.data.dao.DownloadingEntity;
import app.data.dao.FileExtendConverter;
import app.data.dao.HistoryEntity;
import app.data.dao.MediaLibraryEntity;
import app.data.dao.MediaTypeConverter;
import app.data.dao.RecordDao;
import app.data.dao.StatusConverter;

import kotlin.jvm.internal.Reflection;

@Database(entities = {DownloadingEntity.class, MediaLibraryEntity.class, HistoryEntity.class}, version = 1)
@TypeConverters({StatusConverter.class, FileExtendConverter.class, MediaTypeConverter.class})
public abstract class AppDatabase extends RoomDatabase {

    public static AppDatabase INSTANCE;
    public static final Companion companion = new Companion();

    public abstract RecordDao getDao();

    public static final class Companion {
        public final AppDatabase getInstance() {
            // Throws a RuntimeException instead of returning null, so callers that get a result
            // never need a null check.
            if (AppDatabase.INSTANCE == null)
                throw new RuntimeException("Please create AppDatabase INSTANCE in MyApplication!!");
            AppDatabase instance;
            // The read is done under the monitor of AppDatabase's Kotlin class object, which
            // orders it after any write made while holding that same lock.
            synchronized (Reflection.getOrCreateKotlinClass(AppDatabase.class)) {
                instance = AppDatabase.INSTANCE;
            }
            return instance;
        }
    }
}
