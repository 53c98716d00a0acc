package app.library.privatedata

import app.media.ui.MediaItem
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel
import java.io.File

class DeleteFileCoroutine(
    private val viewModel: PrivateLibraryViewModel,
    private val item: MediaItem
) {
    suspend fun execute() {
        File(item.path).delete()
        viewModel.repository.insertItem(item)
        viewModel.refresh()
    }
}
