/*
 * Inserts one MediaLibraryEntity through MediaDao's insertion adapter inside a transaction. It
 * returns the new row id boxed as a Long, which matches the Long result declared by
 * RecordDao.insertDownload.
 */
package app.data.dao;

import java.util.concurrent.Callable;

public class InsertDownloadCallable implements Callable {
    public final MediaDao database;
    public final MediaLibraryEntity entity;

    public InsertDownloadCallable(MediaDao mediaDao, MediaLibraryEntity mediaLibraryEntity) {

        this.database = mediaDao;
        this.entity = mediaLibraryEntity;
    }

    @Override
    public Object call() throws Exception {
        this.database.database.beginTransaction();
        try {
            long insertAndReturnId = this.database.mediaInsertionAdapter.insertAndReturnId(entity);
            // If the insert throws, success is never marked, so endTransaction rolls the insert
            // back and the exception reaches the caller.
            this.database.database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            this.database.database.endTransaction();
        }
    }
}
