package app.media.util

import app.extractor.LinkInfo
import app.extractor.MediaCollection
import app.extractor.MediaExtension
import app.extractor.tweet.TweetResponse
import app.media.ui.MediaType
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TweetMapperTest {
  @After
  fun tearDown() = stopKoin()

  @Test
  fun tweetVideosAndPhotosBecomeDownloadableItems() {
    val json = """{"data":{"tweets":[
      {"type":"video","media_url":"http://pbs.twimg.com/cover.jpg","video_info":{"variants":[
        {"url":"https://video.twimg.com/vid/720x1280/clip.mp4"},{"url":"https://video.twimg.com/pl/list.m3u8"}]}},
      {"type":"photo","media_url":"http://pbs.twimg.com/media/pic.png"}]}}"""
    val response = Gson().fromJson(json, TweetResponse::class.java)
    val result = runBlocking { addTweetMedia(MediaCollection(), LinkInfo("https://twitter.com/a/status/1", "Tweet", ""), response) }

    assertEquals(2, result.items.size)
    val video = result.items[0].listMedia.single()
    assertEquals("https://video.twimg.com/vid/720x1280/clip.mp4", video.videoSrc)
    assertEquals("720P", video.quality)
    assertEquals("https://pbs.twimg.com/cover.jpg", video.thumbnail)
    val photo = result.items[1].listMedia.single()
    assertEquals(MediaType.IMAGE, photo.mediaType)
    assertEquals(MediaExtension.PNG, photo.fileExtend)
    assertEquals("https://pbs.twimg.com/media/pic.png", photo.imageSrc)
  }
}
