/*
 * Deletes the selected history links from the Room database one at a time, then brings the view
 * model's loaded list, page counter and posted results into line with the database.
 */
package app.webhistory

import androidx.room.CoroutinesRoom
import app.data.dao.DeleteHistoryCallable
import app.data.dao.HistoryEntity
import app.data.dao.MediaDao
import app.resource.HistoryListMapper
import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel
import download.item.DownloadLink

/**
 * Coroutine body of WebHistoryViewModel.deleteItems: removes each selected item from
 * the database, then from the loaded list.
 */
suspend fun WebHistoryViewModel.runDeleteItems(selectedItems: List<DownloadLink>) {
    selectedItems.forEach { item ->
        val historyEntity = HistoryEntity(
            item.index,
            item.link,
            item.title,
            item.timestamp
        )
        val roomDatabase = repository.appDatabase.getDao() as MediaDao
        // The true flag runs each delete in a transaction, and execute suspends until it
        // completes, so the in-memory list changes only after every row is gone.
        CoroutinesRoom.execute(
            roomDatabase.database,
            true,
            DeleteHistoryCallable(roomDatabase, historyEntity)
        )
    }
    // Reduces currentPage by the number of deleted rows, e.g. from 20 to 17 after deleting 3.
    currentPage -= selectedItems.size
    items.removeAll(selectedItems)
    results.postValue(HistoryListMapper.mapToResource(items))
}
