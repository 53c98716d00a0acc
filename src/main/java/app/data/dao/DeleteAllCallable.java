/*
 * Runs MediaDao's shared delete-all-history statement inside a transaction and returns Unit.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteAllCallable implements Callable {
    public final MediaDao database;

    public DeleteAllCallable(MediaDao mediaDao) {

        this.database = mediaDao;
    }

    @Override
    public Object call() throws Exception {
        // The statement is borrowed from a reusable holder and handed back in the finally block,
        // whether or not the delete succeeds.
        SupportSQLiteStatement acquire = database.deleteAllHistoryStatement.acquire();
        this.database.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Marking success before endTransaction commits the delete. If executeUpdateDelete
            // throws, endTransaction runs without the mark and the transaction is rolled back.
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            this.database.deleteAllHistoryStatement.release(acquire);
        }
    }
}
