/*
 * Reads and writes library media rows through the database DAO, translating between
 * MediaLibraryEntity rows and MediaItem objects. loadMedia fetches one page for a media type and
 * sort setting, prunes rows whose files no longer exist, and checks video items for an audio
 * track. deleteMedia and getMedia each map a single item in one direction, and insertMedia stores
 * a new row.
 */
package app.library.media

import app.data.dao.MediaLibraryEntity
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.media.util.hasAudioTrack
import app.settings.SortConfig
import app.ui.BaseRepository
import app.util2.StringHelper
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import java.io.File

class LibraryRepository(
    val database: AppDatabase
) : BaseRepository() {

    /**
     * Builds a full entity from the item, with mediaId as its id, for the DAO delete.
     */
    suspend fun deleteMedia(media: MediaItem) {
        database.dao.deleteMedia(
            MediaLibraryEntity(
                id = media.mediaId,
                fileName = media.fileName,
                path = media.path,
                link = media.link,
                fileExtend = media.fileExtend,
                thumbnail = media.thumbnail,
                fileSize = media.fileSize,
                createAt = media.createdAt,
                duration = media.duration,
                mediaType = media.mediaType,
                isPrivateFile = media.isPrivate,
                isNew = media.isNew,
                localSrc = media.localSrc
            )
        )
    }

    suspend fun getMedia(id: Long): MediaItem? {
        // Returns null when no row has this id.
        val entity = database.dao.mediaLibraryFromId(id) ?: return null
        return MediaItem(
            thumbnail = entity.thumbnail,
            path = entity.path, duration = entity.duration,
            createdAt = entity.createAt, fileSize = entity.fileSize, fileName = entity.fileName,
            fileExtend = entity.fileExtend, mediaType = entity.mediaType, isNew = entity.isNew,
            isPrivate = entity.isPrivateFile, link = entity.link, mediaId = entity.id,
            localSrc = entity.localSrc,
        )
    }

    suspend fun loadMedia(
        mediaType: MediaType,
        pageConfig: SortConfig,
        pageSize: Int,
        offset: Int
    ): ArrayList<MediaItem> {
        return try {
            // The page is copied into an ArrayList so that rows can be removed from it in place.
            var listEntity = ArrayList(
                database.dao.getMediaPage(
                    false, mediaType,
                    pageConfig, pageSize, offset
                )
            )
            if (listEntity.isNotEmpty()) {
                // Drops each entry whose file is gone, from the database and from the page
                for (i in (listEntity.size - 1) downTo 0) {
                    val entity = listEntity[i]
                    val file = File(entity.path)
                    if (!file.exists()) {
                        // The row is deleted as well, so the returned page can be shorter than
                        // pageSize, and later offsets count only rows that still exist.
                        database.dao.deleteMedia(entity)
                        listEntity.removeAt(i)
                    }
                }
            }
            val listMedia = ArrayList<MediaItem>()
            for (entity in listEntity) {
                val mediaItem = MediaItem(
                    thumbnail = entity.thumbnail,
                    path = entity.path, duration = entity.duration,
                    createdAt = entity.createAt, fileSize = entity.fileSize, fileName = entity.fileName,
                    fileExtend = entity.fileExtend, mediaType = entity.mediaType, isNew = entity.isNew,
                    isPrivate = entity.isPrivateFile, link = entity.link, mediaId = entity.id,
                    localSrc = entity.localSrc,
                )
                // hasAudioTrack is only called for videos, and items of other types keep the
                // default hasAudio value.
                if (mediaType == MediaType.VIDEO) {
                    mediaItem.hasAudio = hasAudioTrack(entity.path)
                }
                listMedia.add(mediaItem)
            }
            return listMedia
        }
        catch (e: Exception) {
            val stackTraceElement = StringHelper.stackTraceOfException(e)[1]
            // Any failure returns an empty page, which callers cannot tell apart from the end of
            // the data.
            arrayListOf()
        }
    }

    suspend fun insertMedia(entity: MediaLibraryEntity) {
        // Delegates to the DAO's insertDownload.
        database.dao.insertDownload(entity)
    }
}
