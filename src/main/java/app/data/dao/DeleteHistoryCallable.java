/*
 * Deletes one history entity through the DAO's deletion adapter inside a transaction when call()
 * runs. It returns Kotlin's Unit because there is no result value.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteHistoryCallable implements Callable {
    public final MediaDao database;
    public final HistoryEntity entity;

    public DeleteHistoryCallable(MediaDao mediaDao, HistoryEntity historyEntity) {

        this.database = mediaDao;
        this.entity = historyEntity;
    }

    @Override
    public Object call() throws Exception {
        this.database.database.beginTransaction();
        // A throw from handle skips setTransactionSuccessful, so endTransaction in finally rolls
        // the transaction back.
        try {
            this.database.historyDeletionAdapter.handle(entity);
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
        }
    }
}
