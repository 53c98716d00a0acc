/*
 * Reads at most one history row from a bound Room query and builds a HistoryEntity from its id,
 * link, title and time columns, returning null when nothing matches. Column indexes are resolved
 * first, and a missing column throws. The cursor is closed and the query released in a finally
 * block, so an instance runs only once.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public class HistoryFirstCallable implements Callable<HistoryEntity> {

    public final MediaDao dao;
    public final RoomSQLiteQuery query;

    public HistoryFirstCallable(MediaDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public HistoryEntity call() throws Exception {
        HistoryEntity _result = null;
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            // Only the first row is read; getByLink in MediaDao already limits its query to one
            // row.
            if (_cursor.moveToFirst()) {
                int _tmpId = _cursor.getInt(_cursorIndexOfId);
                String _tmpLink = _cursor.getString(_cursorIndexOfLink);
                String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                long _tmpTime = _cursor.getLong(_cursorIndexOfTime);
                _result = new HistoryEntity(_tmpId, _tmpLink, _tmpTitle, _tmpTime);
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
