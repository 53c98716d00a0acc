/*
 * Reads the first column of the first result row as an Integer, giving null when there are no rows
 * or when that value is SQL NULL. It then closes the cursor and releases the statement.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class FirstIntQuery implements Callable<Integer> {
    public final MediaDao dao;
    public final RoomSQLiteQuery statement;

    public FirstIntQuery(MediaDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public Integer call() throws Exception {
        Integer _result = null;
        Cursor _cursor = DBUtil.query(dao.database, this.statement, false, null);
        try {
            if (_cursor.moveToFirst()) {
                // This check keeps a NULL value apart from a stored 0, so callers can tell the two
                // cases apart.
                if (!_cursor.isNull(0)) {
                    _result = Integer.valueOf(_cursor.getInt(0));
                }
            }
            return _result;
        } finally {
            _cursor.close();
            this.statement.release();
        }
    }
}
