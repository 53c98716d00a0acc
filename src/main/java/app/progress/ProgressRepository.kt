/*
 * Repository over the app database DAO that reads download rows and media library rows as suspend
 * calls and converts each row to its UI model with mapToUIModel.
 */
package app.progress

import app.data.dao.DownloadStatus
import download.item.DownloadItem
import app.media.ui.MediaItem
import app.ui.BaseRepository
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase

class ProgressRepository(val appDatabase: AppDatabase) : BaseRepository() {

    suspend fun getAllDownloadingItem(): List<DownloadItem> {
        val dao = appDatabase.getDao()
        val downloadedItems =
            dao.getDownloadingList(DownloadStatus.COMPLETED).map { it.mapToUIModel() }
        return downloadedItems
    }

    suspend fun getMediaLibraryById(id: Long): MediaItem? {
        val dao = appDatabase.getDao()
        // The DAO returns null when no row has this id, and the safe call then skips the mapping
        // and returns null.
        return dao.mediaLibraryFromId(id)?.mapToUIModel()
    }

}
