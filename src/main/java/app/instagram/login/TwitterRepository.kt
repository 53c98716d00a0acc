package app.instagram.login

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.extractor.tweet.TweetResponse
import app.media.util.extractorResultFor4
import app.resource.ResourceData
import com.ak41.videodownloader.module.UrlPrivateException
import com.google.gson.Gson
import com.google.gson.JsonParseException
import org.jsoup.HttpStatusException
import org.jsoup.Jsoup
import java.io.IOException
import java.net.URLEncoder

// The service that answers a tweet link with its media as a TweetResponse.
const val TWEET_API = "https://tweet-api.example/api/tweet?url="

suspend fun InstagramLoginScreen.getMediaDataFromTwitter(info: LinkInfo): ResourceData<MediaCollection> {
  return try {
    val body = Jsoup.connect(TWEET_API + URLEncoder.encode(info.url, "UTF-8"))
        .ignoreContentType(true)
        .execute()
        .body()
    val response = Gson().fromJson(body, TweetResponse::class.java)
    ResourceData.success(extractorResultFor4(MediaCollection(), info, response))
  } catch (e: HttpStatusException) {
    if (e.statusCode == 401 || e.statusCode == 403) ResourceData.error("Url private", UrlPrivateException("Url private"))
    else ResourceData.error(e.message ?: "", e)
  } catch (e: IOException) {
    ResourceData.error(e.message ?: "", e)
  } catch (e: JsonParseException) {
    ResourceData.error(e.message ?: "", e)
  }
}
