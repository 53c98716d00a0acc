/*
 * Runs any SupportSQLiteQuery on the DAO's database and collects one MediaLibraryEntity per row,
 * leaving the column reading to MediaDao.mediaLibraryEntityFromCursor.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class EntityListQuery implements Callable<List<MediaLibraryEntity>> {
    public final MediaDao dao;
    public final SupportSQLiteQuery query;

    public EntityListQuery(MediaDao dao, SupportSQLiteQuery supportSQLiteQuery) {
        this.dao = dao;
        this.query = supportSQLiteQuery;
    }

    @Override
    public List<MediaLibraryEntity> call() throws Exception {
        Cursor _cursor = DBUtil.query(dao.database, this.query, false, null);
        try {
            List<MediaLibraryEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(MediaDao.mediaLibraryEntityFromCursor(dao, _cursor));
            }
            return _result;
        } finally {
            // Only the cursor is closed here; the query object is not released, so its lifetime
            // stays with whoever built it.
            _cursor.close();
        }
    }
}
