package app.ui.dialog.processmedia

import app.download.notify.StorageUtils
import app.extractor.MediaCollection
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.extractor.VideoMedia
import app.media.ui.MediaType
import app.resource.ResourceData
import com.ak41.videodownloader.widget.dialogdownload.progress_media.ProgressMediaViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// A Facebook video the page reported with its source, page link and thumbnail: one item, posted as it is.
class LoadVideoMediaCoroutine(
    private val viewModel: ProgressMediaViewModel,
    private val media: VideoMedia,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val name = StorageUtils.createUniqueName(media.site)
    val mediaItem = MediaItem(ArrayList(), name, media.videoURL, 0L)
    mediaItem.addMedia(MediaInfo(name, media.vidSrc, null, "", media.thumbnail, MediaExtension.MP4, MediaType.VIDEO,
        System.currentTimeMillis(), 0L, -1L, false, false, ""))
    viewModel.resultLiveData.postValue(ResourceData.success(MediaCollection().apply { addItem(mediaItem) }))
  }
}
