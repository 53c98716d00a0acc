package app.instagram.login

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.extractor.fetchTweet
import app.resource.ResourceData
import com.ak41.videodownloader.module.UrlPrivateException
import org.jsoup.HttpStatusException

// The service that answers a tweet link with its media as a TweetResponse.
const val TWEET_API = "https://tweet-api.example/api/tweet?url="

suspend fun TwitterRepository.getMediaDataFromTwitter(info: LinkInfo): ResourceData<MediaCollection> {
  val result = fetchTweet(info)
  val status = (result.errorException as? HttpStatusException)?.statusCode
  return if (status == 401 || status == 403) ResourceData.error("Url private", UrlPrivateException("Url private")) else result
}
