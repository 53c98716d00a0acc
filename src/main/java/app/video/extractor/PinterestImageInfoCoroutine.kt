/*
 * Builds a one-item image result from a direct image link without any network call. The file
 * extension is read from the url path, and a single MediaItem is created holding one MediaInfo.
 * The finished collection, or any exception as an error, is handed to the callback.
 */
package app.video.extractor

import app.download.notify.StorageUtils
import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.media.ui.MediaType
import app.resource.ResourceData
import app.util2.StringHelper

class PinterestImageInfoCoroutine(
  private val request: LinkInfo,
  private val callback: (ResourceData<MediaCollection>) -> Unit
) {

  fun getImageInfo() {
    try {
      //extracting extension for image, assume .jpg if failed
      val type = request.url.substringBefore("?").substringAfterLast("/").run {
        val s = lastIndexOf(".")
        if (s == -1)
          ".jpg"
        else
          substring(s)
      }
      val fileName = StorageUtils.createUniqueName(request.name)
      val mediaCollection = MediaCollection()
      mediaCollection.items.add(
        MediaItem(
          arrayListOf(),
          fileName = fileName
        ).apply {
          // The remote url also serves as the thumbnail, and the size fields stay 0 because
          // nothing has been fetched yet.
          addMedia(
            MediaInfo(
              fileName = fileName,
              streamingUrl = null,
              thumbnailUrl = request.url,
              title = "",
              remoteUrl = request.url,
              createdAt = System.currentTimeMillis(),
              sizeInBytes = 0,
              downloadedBytes = 0,
              mediaExtension = MediaExtension.fromExtension(type),
              mediaType = MediaType.IMAGE,
              isDownloaded = false,
              headers = ""
            )
          )
        }
      )
      //Return the data to client when everything went ok
      callback(ResourceData.success(mediaCollection))
    } catch (e: Exception) {
      StringHelper.stackTraceOfException(e)[1]
      callback(ResourceData.error(e.message ?: "", e))
    }
  }


}
