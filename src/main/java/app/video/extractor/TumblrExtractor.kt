/*
 * Wraps a link as one default video and returns the result directly, not through a callback. Any
 * exception becomes an error carrying its message, or an empty string if there is none.
 */
package app.video.extractor

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.media.util.addDefaultVideo
import app.resource.ResourceData

object TumblrExtractor {
    suspend fun getVideoInfo(request: LinkInfo) : ResourceData<MediaCollection> {
      try {
        val mediaCollection = MediaCollection()
        mediaCollection.addDefaultVideo(request)
        return ResourceData.success(mediaCollection)
      } catch (e: Exception) {
        return ResourceData.error(null, e.message.orEmpty(), e)
      }
    }
}
