/*
 * Applies one download event to the library view model under listLock, after loading the event's
 * media by id. DOWNLOADED puts the media at the front of the in-memory list and publishes it, and
 * UNLOCK_PRIVATE reloads the whole list. DELETE removes the media through deleteFiles or, when the
 * database has no row, directly from mediaList. DOWNLOADED and UNLOCK_PRIVATE events are ignored
 * when the media type differs from the one the view model shows.
 */
package app.library.media

import app.media.ui.MediaType
import app.media.util.addOnlyOne
import app.media.util.hasAudioTrack
import app.state.DownloadEventRecord.DownloadEventType as Command
import app.state.DownloadEventRecord
import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class UpdateDataCoroutine(
    private val viewModel: LibraryViewModel,
    private val request: DownloadEventRecord
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: LibraryViewModel, request: DownloadEventRecord, completion: Continuation<*>?) :
        this(viewModel, request)

    override suspend fun invoke(scope: CoroutineScope) = execute()
    suspend fun execute(): Unit = viewModel.listLock.withLock {
        // The lookup can return null, and each branch checks for that before using the media.
        val media = viewModel.repository.getMedia(request.mediaId)
        when (request.command) {
            Command.DOWNLOADED -> {
                if (media != null && viewModel.mediaType === media.mediaType) {
                    // Only videos get their audio-track flag recomputed from the file.
                    if (viewModel.mediaType === MediaType.VIDEO)
                        media.hasAudio = hasAudioTrack(media.path)
                    // Inserts at index 0, with a predicate that matches the same mediaId;
                    // addOnlyOne decides what happens when a match already exists.
                    viewModel.mediaList.addOnlyOne(
                        0, media
                    ) { it.mediaId == media.mediaId }
                    // Cập nhật ui
                    viewModel.publishMediaList()
                }
            }

            Command.UNLOCK_PRIVATE -> {
                if (media != null && viewModel.mediaType === media.mediaType) {
                    if (viewModel.mediaType === MediaType.VIDEO)
                        media.hasAudio = hasAudioTrack(media.path)
                    viewModel.refreshData(viewModel.mediaType)
                }
            }

            Command.DELETE -> {
                if (media != null) {
                    viewModel.deleteFiles(listOf(media))
                } else { // media == null
                    // Ko tìm thấy trong database thì phải xóa manual trong mediaList
                    val list = viewModel.mediaList
                    if (!list.isEmpty()) {
                        // Scans from the end and removes only the last entry with a matching id;
                        // the list is published even if nothing matched.
                        var i = list.size - 1;
                        while (i >= 0) {
                            if (list[i].mediaId == request.mediaId) {
                                list.removeAt(i)
                                break
                            }
                            i--
                        }
                    }
                    viewModel.publishMediaList()
                }
            }
        }
    }
}
