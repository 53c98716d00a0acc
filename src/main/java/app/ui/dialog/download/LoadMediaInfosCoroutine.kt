package app.ui.dialog.download

import app.extractor.MediaInfo
import app.media.ui.MediaType
import app.media.util.fetchContentLength
import app.media.util.getVideoDuration
import app.resource.ResourceData
import com.ak41.videodownloader.widget.dialogdownload.dialog1video.DialogOneVideoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// Probes each option's size and, for videos, its duration, then publishes the list.
class LoadMediaInfosCoroutine(
    private val viewModel: DialogOneVideoViewModel,
    private val mediaInfos: List<MediaInfo>,
    completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (info in mediaInfos) {
            if (info.fileSize <= 0) info.fileSize = fetchContentLength(info.primarySrc)
            if (info.duration <= 0 && info.mediaType == MediaType.VIDEO) info.duration = getVideoDuration(info.primarySrc)
        }
        viewModel.mediaInfoLiveData.postValue(ResourceData.success(mediaInfos))
    }
}
