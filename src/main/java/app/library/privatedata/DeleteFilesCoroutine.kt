/*
 * Deletes several private-library items in list order, removing each file and then its database
 * row, and refreshes the view model once after the loop. An empty list leads only to the refresh.
 */
package app.library.privatedata

import app.media.ui.MediaItem
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFilesCoroutine(
    private val viewModel: PrivateLibraryViewModel,
    private val items: List<MediaItem>
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: PrivateLibraryViewModel, items: List<MediaItem>, completion: Continuation<*>?) : this(viewModel, items)

    override suspend fun invoke(scope: CoroutineScope) = execute()
    suspend fun execute() {
        for (item in items) {
            // The delete result is not checked, so a file that stays on disk still loses its row.
            File(item.path).delete()
            viewModel.repository.deleteItem(item)
        }

        viewModel.refresh()
    }
}
