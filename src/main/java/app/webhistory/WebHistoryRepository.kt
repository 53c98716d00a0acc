/*
 * Reads one page of browsing history from the Room database, newest first, and turns each row into
 * a DownloadLink.
 */
package app.webhistory

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.data.dao.MediaDao
import app.data.dao.QueryHistoryCallable
import app.ui.BaseRepository
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import download.item.DownloadLink

class WebHistoryRepository
constructor(
        var appDatabase: AppDatabase = AppDatabase.companion.instance
) : BaseRepository() {

    suspend fun getHistoryItems(limit: Int, offset: Int): List<DownloadLink> {
        // The first placeholder takes the limit and the second takes the offset, so limit 20 with
        // offset 40 returns the 41st to 60th most recent rows.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY time DESC LIMIT ? OFFSET ?", 2)
        query.bindLong(1, limit.toLong())
        query.bindLong(2, offset.toLong())

        val roomDatabase = appDatabase.getDao() as MediaDao

        // The false flag runs this read outside a transaction, and the untyped result is cast to a
        // list of HistoryEntity.
        val historyEntities = CoroutinesRoom.execute(
            roomDatabase.database,
            false,
            QueryHistoryCallable(roomDatabase, query)
        ) as List<app.data.dao.HistoryEntity>

        // Each entity's id, link, title and time are carried over in order, with false as the last
        // argument.
        return historyEntities.map { entity ->
            DownloadLink(
                entity.id,
                entity.link,
                entity.title,
                entity.time, false
            )
        }
    }
}
