package app.extractor

import app.extractor.pornhub.PornHubExtractor
import app.extractor.tube8.Tube8Extractor
import app.data.extractor.instagram.InstagramFetcher
import app.extractor.tweet.TweetResponse
import app.extractor.xvideo.XVideoExtractor
import app.extractor.yourporn.YourPornExtractor
import app.instagram.login.TWEET_API
import app.media.model.vlive.VliveResponse
import app.media.util.addVimeoVideos
import app.media.util.addTweetMedia
import app.media.util.setDataVlive
import app.resource.ResourceData
import app.video.extractor.TumblrExtractor
import app.vimeo.VimeoUrlConfigResponse
import com.ak41.videodownloader.module.UnknownException
import com.google.gson.Gson
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.jsoup.Jsoup

// The loaders ProcessMediaDialog starts by detected type: each turns the link into media and posts it on the extractor's results.
abstract class LinkLoader(
    private val extractor: MediaExtractor2,
    private val data: LinkInfo,
    private val load: suspend (LinkInfo) -> ResourceData<MediaCollection>,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    extractor.results.postValue(load(data))
    extractor.currentUrl = ""
  }
}

// Fetches a JSON response and maps it into a new collection; an empty collection is an error.
private suspend fun <T> fetchMedia(
    url: String,
    type: Class<T>,
    map: suspend MediaCollection.(T) -> Unit,
): ResourceData<MediaCollection> = try {
  val request = Jsoup.connect(url).ignoreContentType(true)
  val mediaCollection = MediaCollection()
  mediaCollection.map(Gson().fromJson(request.execute().body(), type))
  if (mediaCollection.hasNoMedia()) ResourceData.error("Data empty", UnknownException("Data empty"))
  else ResourceData.success(mediaCollection)
} catch (e: Exception) {
  ResourceData.error(e.message ?: "", e)
}

private suspend fun directLink(data: LinkInfo) = TumblrExtractor.getVideoInfo(data)

class LoadInstagramTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, { data ->
  InstagramFetcher.fetch("https://www.instagram.com/p/${data.url}/")
})

class LoadVimeoTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, { data ->
  fetchMedia(data.url, VimeoUrlConfigResponse::class.java) { addVimeoVideos(this, data, it) }
})

// A tweet's media from the tweet service.
suspend fun fetchTweet(data: LinkInfo) =
  fetchMedia(TWEET_API + URLEncoder.encode(data.url, "UTF-8"), TweetResponse::class.java) { addTweetMedia(this, data, it) }

class LoadTwitterPostTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::fetchTweet)

class LoadTwitterImageTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::directLink)

class LoadTiktokTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::directLink)

class LoadLiveLeakTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::directLink)

class LoadImdbVideoTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::directLink)

class LoadVliveTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, { data ->
  fetchMedia(data.url, VliveResponse::class.java) { setDataVlive(data, it) }
})

class LoadXVideosTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, XVideoExtractor::getXVideoInfo)

class LoadPornHubTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, PornHubExtractor::getPornHubVideoInfo)

class LoadTube8Task(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, Tube8Extractor::getMediaInfo)

class LoadYouPornTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, YourPornExtractor::getYourPornVideoInfo)

class LoadCommonVideoTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::directLink)

class LoadTumblrImageTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::directLink)

class LoadTumblrVideoTask(extractor: MediaExtractor2, link: LinkInfo, completion: Continuation<*>?) : LinkLoader(extractor, link, ::directLink)
