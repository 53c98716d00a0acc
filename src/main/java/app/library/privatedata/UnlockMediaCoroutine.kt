/*
 * Moves media items out of the private library. For each item it builds a new entity marked
 * non-private, renames the file within its own folder, stores the entity through the repository
 * and posts an UNLOCK_PRIVATE event on EventBus. After the loop the view model refreshes once.
 * UnlockMediaCoroutine wraps this as a suspend function object.
 */
package app.library.privatedata

import app.data.dao.MediaLibraryEntity
import app.media.ui.MediaItem
import app.media.util.getFileNameWithoutExtend
import app.state.DownloadEventRecord
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

internal fun unlockMediaCoroutine(viewModel: PrivateLibraryViewModel, list: List<MediaItem>) : suspend (CoroutineScope) -> Unit {
  return {
    list.forEach {
      // An item equal to viewModel.selectedItem is skipped: it gets no rename, no insert and no
      // event.
      if (it == viewModel.selectedItem) return@forEach
      // store the item as a public file again
      val newEntity = MediaLibraryEntity(
          id = it.mediaId,
          fileName = it.fileName,
          path = it.path,
          link = it.link,
          fileExtend = it.fileExtend,
          thumbnail = it.thumbnail,
          fileSize = it.fileSize,
          createAt = it.createdAt,
          duration = it.duration,
          mediaType = it.mediaType,
          isPrivateFile = it.isPrivate,
          isNew = it.isNew,
          localSrc = it.localSrc
      )
      newEntity.isPrivateFile = false

      val tempFile = File(newEntity.path)
      // The name is the base name with its extension stripped, followed by the extension's extend,
      // and the new file goes in the same directory.
      var oldName =
          newEntity.fileName.getFileNameWithoutExtend(newEntity.fileExtend) + newEntity.fileExtend.extend
      var newFile = File(tempFile.parent!! + File.separator + oldName)
      // The rename happens only when the file exists, but path and name are updated whatever the
      // outcome.
      if (tempFile.exists()) {
        tempFile.renameTo(newFile)
      }
      newEntity.setPath(newFile.absolutePath)
      newEntity.setFileName(oldName)
      // The thumbnail points at the media file itself.
      newEntity.setThumbnail(newFile.absolutePath)

      viewModel.repository.insertMedia(newEntity)
      EventBus.getDefault().post(DownloadEventRecord(it.mediaId, DownloadEventRecord.DownloadEventType.UNLOCK_PRIVATE))
    }
    viewModel.refresh()
  }
}

class UnlockMediaCoroutine(
  private val viewModel: PrivateLibraryViewModel,
  private val list: List<MediaItem>
) : suspend (CoroutineScope) -> Unit {

  constructor(viewModel: PrivateLibraryViewModel, list: List<MediaItem>, completion: Continuation<*>?) : this(viewModel, list)

  /**
   * Each invoke builds the lambda again and runs it with the given scope.
   */
  override suspend fun invoke(scope: CoroutineScope) = unlockMediaCoroutine(viewModel, list)(scope)
}
