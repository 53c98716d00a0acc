/*
 * Keeps a paged in-memory list of library media and posts copies of it to LiveData observers.
 * refreshData reloads the first page, while addPrivateFile and deleteFiles change files on disk
 * and repository rows before updating the list. All three run in the background under listLock and
 * finish with publishMediaList, which moves selectedMedia to index 1 before posting.
 * findAvailableFileName and selectAudioTrack are helpers that use no list state.
 */
package com.ak41.videodownloader.ui.wraplibrary.library

import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log
import app.media.util.addOnlyOne as addIfAbsent
import app.media.util.addOnlyOne as addIfAbsentAt
import app.media.util.launchBackground
import app.media.util.getFileNameWithoutExtend
import app.resource.ResourceData
import app.data.dao.MediaLibraryEntity
import download.progress.DataProgress
import app.settings.AppPrefs
import app.library.media.LibraryRepository
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.ui.ResourceLiveData as AppLiveData
import app.ui.ResourceLiveData
import com.ak41.videodownloader.ui.base.BaseViewModel
import java.io.File
import java.security.InvalidParameterException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LibraryViewModel(private val mRepository: LibraryRepository) : BaseViewModel() {

    val repository get() = mRepository

    val mediaType get() = mMediaType

    fun showLog(message: String) = Log.d("LibraryViewModel", message)

    fun showLongLog(message: String) = Log.i("LibraryViewModel", message)

    var selectedMedia: MediaItem? = null
    var actionEvent = ResourceLiveData<ResourceData<DataProgress>>()

    lateinit var mMediaType: MediaType

    private var mediaTypeLiveData = AppLiveData<MediaType>()

    /**
     * Read once when the view model is built, then passed to every page load.
     */
    var pageConfig = AppPrefs.instance.sortConfig

    var mediaListLiveData = AppLiveData<ResourceData<List<MediaItem>>>()

    var messageLiveData = AppLiveData<ResourceData<String>>()

    var mediaList = arrayListOf<MediaItem>()

    // Background jobs change mediaList one at a time; the UI gets a copy of it
    val listLock = Mutex()

    @JvmField var isConvertCancelled = false
    var dataLoaded = false

    val pageSize = 10

    /**
     * Count of items already loaded, so a later page request can start after them.
     */
    var offset = 0

    /**
     * mMediaType is assigned before the job starts, and dataLoaded stays false until the first
     * page has been posted.
     */
    fun refreshData(mediaType: MediaType) {
        this.mMediaType = mediaType
        dataLoaded = false
        launchBackground { listLock.withLock {
            offset = 0
            var newData = mRepository.loadMedia(mediaType, pageConfig, pageSize, 0)
            mediaList.clear()
            mediaList.addAll(newData)
            // With pageSize 10 and a full page, offset becomes 10.
            offset = newData.size
            publishMediaList()
            dataLoaded = true
        } }
    }

    /**
     * Tries targetName, then targetName_1, targetName_2 and so on until no file with that name
     * exists in the media's folder. For example, if "clip" plus the extension is taken, the next
     * call checks "clip_1". The check uses a name where path-unsafe characters and dots become
     * underscores, but the value returned is finalName as built. parent!! throws if the path has
     * no parent folder.
     */
    fun findAvailableFileName(targetName: String, mediaItem: MediaItem, renameIdx: Int): String {
        val nameEnd = if (renameIdx > 0) "_${renameIdx}" else ""
        val finalName = StringBuilder(targetName).append(nameEnd).toString()
        val availableFile = File(mediaItem.path)
        val regex = "[\\\\/:*?\"<>|.]".toRegex()
        val newFileName =
            finalName.replace(regex, "_").getFileNameWithoutExtend(mediaItem.fileExtend) + mediaItem.fileExtend.extend
        return if (File(
                availableFile.parent!! + File.separator + newFileName
            ).exists()
        ) {
            findAvailableFileName(targetName, mediaItem, renameIdx + 1)
        } else finalName
    }

    /**
     * Posts a copy, so observers never see the list change under them.
     */
    fun publishMediaList() {
        if (selectedMedia != null) {
            // put the selected media at index 1, or first when the list is empty
            if (mediaList.isEmpty()) {
                mediaList.addIfAbsent(selectedMedia!!) {
                    it == selectedMedia!!
                }
            } else if (mediaList.size >= 1 && !mediaList.contains(selectedMedia)) {
                mediaList.addIfAbsentAt(1, selectedMedia!!) {
                    it == selectedMedia!!
                }
                mediaListLiveData.postValue(ResourceData.success(ArrayList(mediaList)))
                return
            } else if (mediaList.size >= 2 && mediaList.indexOf(selectedMedia) != 1) {
                mediaList.remove(selectedMedia)
                mediaList.addIfAbsentAt(1, selectedMedia!!) {
                    it == selectedMedia!!
                }
            }
        }
        mediaListLiveData.postValue(ResourceData.success(ArrayList(mediaList)))
    }

    /**
     * Selects the first track whose MIME type starts with audio/ and returns its format. It throws
     * InvalidParameterException when no track matches.
     */
    fun selectAudioTrack(mediaExtractor: MediaExtractor): MediaFormat {
        // Select the first audio track we find.
        for (i in 0 until mediaExtractor.trackCount) {
            val format = mediaExtractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            if (mime != null && mime.startsWith("audio/")) {
                mediaExtractor.selectTrack(i)
                return format
            }
        }
        throw InvalidParameterException("File contains no audio track")
    }

    /**
     * The selected media is skipped. Every other item is copied into an entity marked private, and
     * its file is renamed in place to the name without its extension.
     */
    fun addPrivateFile(medias: List<MediaItem>) {
        launchBackground { listLock.withLock {
            medias.forEach { media ->
                if (media != selectedMedia) {
                    val mediaItem = MediaLibraryEntity(
                            media.mediaId,
                            media.fileName,
                            media.path,
                            media.link,
                            media.fileExtend,
                            media.thumbnail,
                            media.fileSize,
                            media.createdAt,
                            media.duration,
                            media.mediaType,
                            media.isPrivate,
                            media.isNew,
                            media.localSrc
                    )
                    mediaItem.isPrivateFile = true
                    val file = File(mediaItem.path)
                    val name: String = mediaItem.fileName.getFileNameWithoutExtend(mediaItem.fileExtend)
                    val newFile = File(file.parent!! + File.separator + name)
                    // If the rename fails, the item is neither stored nor removed from the list. A
                    // missing file still gets the new path recorded.
                    if (file.exists() && !file.renameTo(newFile)) {
                        return@forEach
                    }
                    mediaItem.path = (newFile.absolutePath)
                    mediaItem.fileName = (name)
                    mediaItem.thumbnail = newFile.absolutePath
                    mRepository.insertMedia(mediaItem)
                    mediaList.remove(media)
                }
            }
            publishMediaList()
        } }
    }

    /**
     * Files and repository rows go first, and the result of File.delete is not checked.
     */
    fun deleteFiles(mediaItems: List<MediaItem>) {
        launchBackground { listLock.withLock {
            mediaItems.forEach {
                File(it.path).delete()
                mRepository.deleteMedia(it)
            }
            // drop the last list entry with the same id for each deleted item
            mediaItems.forEach { item ->
                val index = mediaList.indexOfLast { media ->
                    media.mediaId == item.mediaId
                }
                // Only one list entry is removed per deleted item, even if several share its id.
                if (index >= 0) {
                    mediaList.removeAt(index)
                }
            }
            publishMediaList()
        } }
    }


}
