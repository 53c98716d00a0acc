/*
 * Renames a library media file on disk and records the new path in the database, run as a suspend
 * lambda that takes a CoroutineScope. execute copies the item into a MediaLibraryEntity, asks the
 * view model for a free name, cleans that name, renames the file, saves the entity through the
 * repository and refreshes the list. When the target exists or the rename fails, an error carrying
 * the attempted name is posted to messageLiveData. Audio files are also handed to the media
 * scanner so the system media store gets the new title.
 */
package app.library.media

import android.content.ContentValues
import android.media.MediaScannerConnection
import app.data.dao.MediaLibraryEntity
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.media.util.getFileNameWithoutExtend
import app.resource.ResourceData
import com.ak41.videodownloader.MyApplication
import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RenameFileCoroutine(
    private val viewModel: LibraryViewModel,
    private val newName: String,
    private val item: MediaItem
) : suspend (CoroutineScope) -> Unit {

    /**
     * Accepts a continuation argument but does not keep it; it only delegates to the primary
     * constructor.
     */
    constructor(viewModel: LibraryViewModel, newName: String, item: MediaItem, completion: Continuation<*>?) :
        this(viewModel, newName, item)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // Nothing happens when the new name equals the current file name without its extension, so
        // renaming "clip.mp4" to "clip" returns at once.
        if (newName == item.fileName.getFileNameWithoutExtend(item.fileExtend)) return

        val entity = MediaLibraryEntity(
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
        // The search for a free name starts from index 0; how a clash is resolved is up to
        // findAvailableFileName.
        val availableName = viewModel.findAvailableFileName(newName, item, 0)
        val file = File(entity.path)

        // Replace characters not allowed in file names, then append the extension
        val validName = Regex("[\\\\/:*?\"<>|.]").replace(availableName, "_").getFileNameWithoutExtend(
            entity.fileExtend
        ) + entity.fileExtend.extend
        // The new file stays in the original directory, and parent is asserted non-null, so a path
        // with no parent throws here. For example, "a/b:c" becomes "a_b_c" plus the extension,
        // giving a path like /dir/a_b_c.mp4.
        val savedFile = File(file.parent!! + File.separator + validName)

        // An existing target is reported as an error, not overwritten.
        if (savedFile.exists()) {
            viewModel.messageLiveData.postValue(ResourceData.error(validName))
            return
        }

        // A missing source file is not an error, so the database entry is still renamed; only a
        // rename that fails stops the method.
        if (file.exists() && !file.renameTo(savedFile)) {
            viewModel.messageLiveData.postValue(ResourceData.error(validName))
            return
        }

        // Both path and thumbnail now point to the renamed file.
        entity.path = savedFile.absolutePath
        entity.fileName = validName
        entity.thumbnail = savedFile.absolutePath

        // The entity keeps the original mediaId, so whether this replaces the old row depends on
        // the dao's insert conflict handling.
        viewModel.repository.insertMedia(entity)

        // Cập nhật lại dữ liệu
        viewModel.refreshData(viewModel.mediaType)

        if (item.mediaType === MediaType.AUDIO) {
            MediaScannerConnection.scanFile(
                MyApplication.appContext,
                arrayOf<String>(savedFile.absolutePath),
                null,
                MediaScannerConnection.OnScanCompletedListener { path, uri ->
                    if (uri == null) return@OnScanCompletedListener
                    // The scanned URI is updated twice: first it is marked pending, then pending
                    // is cleared and the title is set to the new file name.
                    val values = ContentValues()
                    values.put("is_pending", 1)
                    MyApplication.appContext.contentResolver.update(uri, values, null, null)
                    values.clear()
                    values.put("is_pending", 0)
                    values.put("title", savedFile.name)
                    MyApplication.appContext.contentResolver.update(uri, values, null, null)
                }
            )
        }
    }
}
