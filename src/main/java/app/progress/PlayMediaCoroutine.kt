/*
 * Loads one media library entry by id through the view model's repository and posts it as a
 * success on downloadResult; a missing entry posts nothing.
 */
package app.progress

import app.resource.ResourceData
import com.ak41.videodownloader.ui.progress.ProgressViewModel

class PlayMediaCoroutine(private val viewModel: ProgressViewModel, private val mediaId: Long) {

    suspend fun run() {
        val mediaItem = viewModel.repository.getMediaLibraryById(mediaId)
        if (mediaItem != null) {
            viewModel.downloadResult.postValue(ResourceData.success(mediaItem))
        }
    }
}
