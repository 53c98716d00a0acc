/*
 * Deletes one media library entity through the DAO's deletion adapter inside a transaction when
 * call() runs. It returns Kotlin's Unit because there is no result value.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteMediaCallable implements Callable {
    public final MediaDao database;
    public final MediaLibraryEntity entity;

    public DeleteMediaCallable(MediaDao mediaDao, MediaLibraryEntity mediaLibraryEntity) {

        this.database = mediaDao;
        this.entity = mediaLibraryEntity;
    }

    @Override
    public Object call() throws Exception {
        this.database.database.beginTransaction();
        // If handle throws, setTransactionSuccessful is skipped, so endTransaction in finally
        // rolls the deletion back.
        try {
            this.database.mediaDeletionAdapter.handle(entity);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
