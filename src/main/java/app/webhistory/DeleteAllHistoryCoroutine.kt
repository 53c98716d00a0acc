package app.webhistory

import androidx.room.CoroutinesRoom
import app.data.dao.DeleteAllCallable
import app.data.dao.MediaDao
import app.media.util.launchBackground
import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel

/**
 * Coroutine body of WebHistoryViewModel.deleteAllHistory: clears the history table,
 * then starts reloading the first page.
 */
suspend fun WebHistoryViewModel.runDeleteAllHistory() {
    val roomDatabase = repository.appDatabase.getDao() as MediaDao

    CoroutinesRoom.execute(
        roomDatabase.database,
        true,
        DeleteAllCallable(roomDatabase)
    )
    canLoadMore = false
    launchBackground {
        runRefreshData()
    }
}
