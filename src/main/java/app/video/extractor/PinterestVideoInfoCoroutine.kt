/*
 * Turns an image thumbnail link into a video url by rewriting its path and suffix. It then
 * reports, through the callback, either an empty collection or a collection holding one default
 * video.
 */
package app.video.extractor

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.media.util.addDefaultVideo
import app.media.util.isVideoUrl
import app.resource.ResourceData
import app.util2.StringHelper

class PinterestVideoInfoCoroutine(
  private val request: LinkInfo,
  private val callback: (ResourceData<MediaCollection>) -> Unit
) {

  suspend fun getVideoInfo() {
    try {
      val videoUrl = request.url.run {
        // Swaps the thumbnail originals path for the 720p video path and the .0000001.jpg suffix
        // for .mp4. A url that matches neither pattern comes through unchanged.
        replace("https://i.pinimg.com/videos/thumbnails/originals/", "https://v.pinimg.com/videos/mc/720p/")
          .replace(".0000001.jpg", ".mp4")
      }

      Throwable().stackTrace[1]
      // A url that is not a video is not treated as an error: the callback gets success with an
      // empty collection.
      if (videoUrl.isVideoUrl().not())
        return callback(ResourceData.success(MediaCollection()))

      val mediaCollection = MediaCollection()
      mediaCollection.addDefaultVideo(
        LinkInfo(
          url = videoUrl,
          name = request.name,
          cookie = request.cookie
        )
      )
      //Return the data to client when everything went ok
      callback(ResourceData.success(mediaCollection))
    } catch (e: Exception) {
      StringHelper.stackTraceOfException(e)[1]
      callback(ResourceData.error(e.message ?: "", e))
    }
  }

}
