/*
 * Removes library entries whose files are gone from disk, holding the view model's listLock for
 * the whole scan. Each entry except the selected media is checked, and the list is refreshed once
 * if anything was deleted.
 */
package app.library.media

import app.util2.StringHelper
import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class ResumeDataCoroutine(private val viewModel: LibraryViewModel) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: LibraryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()
    suspend fun execute(): Unit = viewModel.listLock.withLock {
        var anyDeleted = false

        for (item in viewModel.mediaList) {
            if (item != viewModel.selectedMedia) {
                var isDelete = false
                try {
                    isDelete = !File(item.path).exists()
                } catch (e: Exception) {
                    StringHelper.stackTraceOfException(e)
                    // If the existence check throws, the entry counts as missing and is deleted.
                    isDelete = true
                }
                if (isDelete) {
                    viewModel.repository.deleteMedia(item)
                    anyDeleted = true
                }
            }
        }
        if (anyDeleted) viewModel.refreshData(viewModel.mediaType)

    }
}
