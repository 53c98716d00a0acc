/*
 * Runs the DAO's shared delete-by-path statement with one bound key inside a transaction, and
 * returns Kotlin's Unit.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteMediaByPathCallable implements Callable {
    public final MediaDao database;
    public final String key;

    public DeleteMediaByPathCallable(MediaDao mediaDao, String str) {

        this.database = mediaDao;
        this.key = str;
    }

    @Override
    public Object call() throws Exception {
        SupportSQLiteStatement acquire = database.deleteMediaByPathStatement.acquire();
        String str = this.key;
        // A null key is bound as SQL NULL in placeholder 1 instead of as a string.
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        this.database.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            // This runs even when the update throws, so the shared statement always goes back to
            // the DAO.
            this.database.deleteMediaByPathStatement.release(acquire);
        }
    }
}
