/*
 * Runs the DAO's shared delete-by-name statement, bound with a key and a media type, inside a
 * transaction, and returns Kotlin's Unit.
 */
package app.data.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.media.ui.MediaType;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class DeleteMediaByNameCallable implements Callable {
    public final MediaDao database;
    public final String key;
    public final MediaType mediaType;

    public DeleteMediaByNameCallable(MediaDao mediaDao, String str, MediaType mediaType) {

        this.database = mediaDao;
        this.key = str;
        this.mediaType = mediaType;
    }

    @Override
    public Object call() throws Exception {
        // The statement is bound before the transaction starts: placeholder 1 takes the key, and a
        // null key is bound as SQL NULL.
        SupportSQLiteStatement acquire = database.deleteMediaByNameStatement.acquire();
        String str = this.key;
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        // Placeholder 2 takes the converter's string for the media type, or SQL NULL when the
        // converter returns null.
        String typeName = this.database.mediaTypeConverter.fromMediaType(this.mediaType);
        if (typeName == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, typeName);
        }
        this.database.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.database.database.endTransaction();
            // This runs even when the update throws, handing the shared statement back to the DAO
            // for later calls.
            this.database.deleteMediaByNameStatement.release(acquire);
        }
    }
}
