/*
 * Writes a view-history entry stamped with the current time, reusing the id of any row already
 * stored for the same link.
 */
package app.ui.search

import app.data.dao.HistoryEntity
import app.ui.BaseRepository
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase

class SearchRepository(private val database: AppDatabase) : BaseRepository() {
    suspend fun insertViewHistory(title: String?, link: String?) {
        val history = database.dao.getByLink(link)
        // A repeat visit to a link carries the existing row's id, while a new link gets 0.
        val id = if (history != null) history.id else 0
        val historyEntity = HistoryEntity(id, link, title, System.currentTimeMillis())
        database.dao.insertHistory(historyEntity)
    }
}
