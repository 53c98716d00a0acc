/*
 * Gives the private library access to the database through AppDatabase's dao. deleteItem and
 * insertMedia pass entities straight to the dao. loadMedia fetches private media in the given sort
 * order, drops rows whose files no longer exist, and converts the rest to MediaItem, probing
 * videos for an audio track.
 */
package app.library.privatedata

import app.data.dao.MediaLibraryEntity
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.media.util.hasAudioTrack
import app.settings.SortConfig
import app.ui.BaseRepository
import app.util2.StringHelper
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import java.io.File

class PrivateLibraryRepository(private val appDatabase: AppDatabase) : BaseRepository() {


    /**
     * The entity is built field by field from the item, in the order the MediaLibraryEntity
     * constructor takes them.
     */
    suspend fun deleteItem(item: MediaItem) {
        appDatabase.dao.deleteMedia(
            MediaLibraryEntity(
                item.mediaId,
                item.fileName,
                item.path,
                item.link,
                item.fileExtend,
                item.thumbnail,
                item.fileSize,
                item.createdAt,
                item.duration,
                item.mediaType,
                item.isPrivate,
                item.isNew,
                item.localSrc
            )
        )
    }

    suspend fun insertMedia(entity: MediaLibraryEntity) {
        appDatabase.dao.insertDownload(entity)
    }

    suspend fun loadMedia(sortConfig: SortConfig?): ArrayList<MediaItem> {
        return try {
            val list = ArrayList(
                appDatabase.dao.getPrivateMedia(true, sortConfig)
            )
            if (list.isNotEmpty()) {
                // Walks the indices in reverse so removeAt does not shift positions still to be
                // visited. For example, with three rows where rows 0 and 2 are missing, removing
                // index 2 first leaves index 0 valid.
                for (i in list.indices.reversed()) {
                    if (!File(list[i].path).exists()) {
                        list.removeAt(i)
                    }
                }
            }
            val list2 = list.map { item ->
                MediaItem(
                    item.thumbnail,
                    item.path,
                    item.duration,
                    item.createAt,
                    item.fileSize,
                    item.fileName,
                    item.fileExtend,
                    item.mediaType,
                    item.isNew,
                    item.isPrivateFile,
                    item.link,
                    item.id,
                    item.localSrc
                ).also {
                    // Only video items get hasAudio set here.
                    if (it.mediaType === MediaType.VIDEO)
                        it.hasAudio = hasAudioTrack(item.path)
                }
            }
            ArrayList(list2)
        } catch (e: Exception) {
            StringHelper.stackTraceOfException(e)
            ArrayList()
        }
    }
}
