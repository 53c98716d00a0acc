package app.library.media

import app.util2.StringHelper
import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel
import java.io.File

class ResumeDataCoroutine(private val viewModel: LibraryViewModel) {
    suspend fun execute() {
        var b = false

        for (item in viewModel.mediaList) {
            if (item != viewModel.selectedMedia) {
                var isDelete = false
                try {
                    isDelete = !File(item.path).exists()
                } catch (e: Exception) {
                    StringHelper.stackTraceOfException(e)
                    isDelete = true
                }
                if (isDelete) {
                    viewModel.repository.insertMedia(item)
                    b = true
                }
            }
        }
        if (b) viewModel.refreshData(viewModel.mediaType)

    }
}
