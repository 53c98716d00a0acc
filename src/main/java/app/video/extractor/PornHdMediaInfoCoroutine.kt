/*
 * Resolves packed video links into one media item made of MP4 entries. The request url is split
 * into (url, name) pairs and deduplicated by url. Each url on the gvf path is then fetched
 * concurrently, using the site's WebView cookie with redirects turned off. The Location header of
 * each response becomes a stream url, titled with its name. Pairs whose request fails or has no
 * Location are dropped, and the callback still gets success when nothing resolves.
 */
package app.video.extractor

import android.webkit.CookieManager
import app.download.notify.StorageUtils
import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.media.ui.MediaType
import app.media.util.addOnlyOne as addIfAbsent
import app.resource.ResourceData
import app.util2.StringHelper
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import org.jsoup.Jsoup

class PornHdMediaInfoCoroutine(
  private val request: LinkInfo,
  private val callback: (ResourceData<MediaCollection>) -> Unit
) {

  suspend fun getMediaInfo(): Unit = coroutineScope {
    //Extract multiple direct media urls separated by ".01mfdas12-+"
    val links = request.url.split(".01mfdas12-+")
    val videoLinks = mutableListOf<Pair<String, String>>()
    //Extract Video url and video name separated by ".011120mfdas12-+"
    for (link in links) {
      val splitted = link.split(".011120mfdas12-+")
      // Parts with no separator, or with more than one, are skipped. Each kept pair holds the url
      // first and the name second.
      if (splitted.size == 2) videoLinks.add(Pair(splitted[0], splitted[1]))
    }
    //Keep one entry per non-blank url
    val uniqueLinks = ArrayList<Pair<String, String>>()
    videoLinks.filterNot { it.first.isBlank() }.forEach { video ->
      uniqueLinks.addIfAbsent(video) { it.first == video.first }
    }

    val cookie = CookieManager.getInstance().getCookie("https://www.pornhd.com")
    //Now map all the links to a get requests to be resolved
    val streamUrls = uniqueLinks.filter { it.first.contains("https://www.pornhd.com/gvf") }.map { video ->
      async {
        val id = video.second
        val ua =
          "Mozilla/5.0 (Windows NT 6.2; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/32.0.1667.0 Safari/537.36"
        // Redirects are not followed so that the Location header can be read. Any failure becomes
        // a null response instead of cancelling the sibling requests.
        val response = try {
          Jsoup.connect(video.first)
            .userAgent(ua)
            .header("cookie", cookie)
            .header("Host", "www.pornhd.com")
            .followRedirects(false)
            .execute()
        } catch (e: Exception) {
          StringHelper.stackTraceOfException(e)[1]
          null
        }
        Pair(id, response)
      }
    }.awaitAll()
    //Get the location headers from the response and pair them with the video name
    val videos = streamUrls.mapNotNull {
      it.second?.header("location")
      StringHelper.currentStackTrace()[1]
      val location = it.second?.header("location")
      // A null response or a missing Location header makes mapNotNull drop the pair.
      if (location != null)
        Pair(location, it.first)
      else null
    }

    val mediaCollection = MediaCollection()
    val mediaItem = MediaItem(
      fileName = StorageUtils.createUniqueName(request.name)
    )
    mediaCollection.addItem(mediaItem)
    videos.forEach { videoHd ->
      StringHelper.currentStackTrace()[1]
      // Each entry gets its own unique file name, separate from the one given to the item.
      mediaItem.addMedia(
        MediaInfo(
          fileName = StorageUtils.createUniqueName(request.name),
          remoteUrl = videoHd.first,
          streamingUrl = videoHd.first,
          thumbnailUrl = null,
          title = videoHd.second,
          mediaType = MediaType.VIDEO,
          mediaExtension = MediaExtension.MP4,
          createdAt = System.currentTimeMillis(),
          sizeInBytes = 0,
          downloadedBytes = 0,
          isSelected = false,
          isDownloaded = false,
          headers = ""
        )
      )
    }
    //Return the resolved video to the client
    callback(ResourceData.success(mediaCollection))
  }
}
