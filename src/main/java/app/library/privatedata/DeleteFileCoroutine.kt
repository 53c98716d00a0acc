/*
 * Deletes one private-library item: first its file, then its database row, then a view-model
 * refresh. The result of File.delete is not checked, so the row goes even if the file stays.
 */
package app.library.privatedata

import app.media.ui.MediaItem
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class DeleteFileCoroutine(
    private val viewModel: PrivateLibraryViewModel,
    private val item: MediaItem
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: PrivateLibraryViewModel, item: MediaItem, completion: Continuation<*>?) : this(viewModel, item)

    override suspend fun invoke(scope: CoroutineScope) = execute()
    suspend fun execute() {
        File(item.path).delete()
        viewModel.repository.deleteItem(item)
        viewModel.refresh()
    }
}
