/*
 * Reads history rows from a prepared Room query into a list of HistoryEntity objects when call()
 * runs. The cursor is closed and the query is released back to Room in finally, so the query
 * object should not be reused after call() returns.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class QueryHistoryCallable implements Callable {
    public final MediaDao database;
    public final RoomSQLiteQuery query;

    public QueryHistoryCallable(MediaDao mediaDao, RoomSQLiteQuery roomSQLiteQuery) {

        this.database = mediaDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public Object call() throws Exception {
        Cursor query2 = DBUtil.query(this.database.database, this.query, false, null);
        try {
            // Each lookup throws if the result lacks that column, so the query must select id,
            // link, title and time.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query2, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query2, "link");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query2, "title");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query2, "time");
            // The list is sized from the row count, and an empty result returns an empty list.
            ArrayList arrayList = new ArrayList(query2.getCount());
            while (query2.moveToNext()) {
                arrayList.add(new HistoryEntity(query2.getInt(columnIndexOrThrow), query2.getString(columnIndexOrThrow2), query2.getString(columnIndexOrThrow3), query2.getLong(columnIndexOrThrow4)));
            }
            return arrayList;
        } finally {
            query2.close();
            this.query.release();
        }
    }
}
