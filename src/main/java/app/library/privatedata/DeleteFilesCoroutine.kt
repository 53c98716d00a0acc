package app.library.privatedata

import app.media.ui.MediaItem
import com.ak41.videodownloader.ui.wraplibrary.privatelibrary.PrivateLibraryViewModel
import java.io.File

class DeleteFilesCoroutine(
    private val viewModel: PrivateLibraryViewModel,
    private val items: List<MediaItem>
) {
    suspend fun execute() {
        for (item in items) {
            File(item.path).delete()
            viewModel.repository.insertItem(item)
        }

        viewModel.refresh()
    }
}
