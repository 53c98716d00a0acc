package app.extractor

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.extractor.MediaExtractor2.VideoSource
import app.media.util.postEvent
import app.module.event.DetectVideoEvent
import app.ui.dialog.processmedia.ProcessMediaDialog
import app.waitFor
import download.progress.WebDownloadInfo
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExtractionTest {
  private val server = LocalHttpsServer("localhost", "www.instagram.com", "player.vimeo.com", "apis.naver.com",
      "www.dailymotion.com", "api.videodownloader.example", "tweet-api.example")
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
  private val bridge = MediaJsBridge()
  private val reported = ArrayList<Pair<VideoSource, LinkInfo>>()

  init {
    bridge.callback = { type, info -> reported.add(type to info) }
  }

  @After
  fun tearDown() {
    server.close()
    stopKoin()
  }

  // Runs the process dialog on the detected media as the browser does, and returns what it hands on.
  private fun extract(type: VideoSource, info: LinkInfo): MediaCollection? {
    var result: MediaCollection? = null
    val dialog = ProcessMediaDialog { result = it }
    dialog.arguments = Bundle().apply { putParcelable("arg_progress_info", WebDownloadInfo(type, info, "Page")) }
    dialog.show(activity.supportFragmentManager, "process")
    waitFor { result != null || ShadowToast.getLatestToast() != null }
    return result
  }

  private fun firstSource(type: VideoSource, info: LinkInfo) = extract(type, info)!!.items[0].listMedia[0].primarySrc

  // What the page's JavaScript engine would do with a "javascript:FBDownloader.method("arg")" url.
  private fun runBridgeCall(js: String) {
    val call = Regex("""FBDownloader\.(\w+)\(("[^"]*")\)""").find(js)!!
    bridge.javaClass.getMethod(call.groupValues[1], String::class.java)
        .invoke(bridge, JSONArray("[" + call.groupValues[2] + "]").getString(0))
  }

  @Test
  fun eachLoaderTurnsItsSiteResponseIntoMedia() {
    server.bodies["/get_media"] = """[{"videoUrl":"https://cdn.example/ph.mp4","quality":"720"}]"""
    server.bodies["/video/1/config"] = """{"request":{"files":{"progressive":[{"url":"https://cdn.example/vimeo.mp4","quality":"360p"}]}}}"""
    server.bodies["/api/tweet"] = """{"data":{"tweets":[{"type":"video","video_info":{"variants":[{"url":"https://video.twimg.com/vid/720x1280/t.mp4"}]}}]}}"""
    server.bodies["/rmcnmv/rmcnmv/vod/play/v2.0/v1"] = """{"videos":{"list":[{"source":"https://cdn.example/vlive.mp4","encodingOption":{"name":"480P"}}]}}"""
    server.bodies["/p/abc/"] = """{"graphql":{"shortcode_media":{"display_url":"https://cdn.example/ig.jpg","video_url":"https://cdn.example/ig.mp4"}}}"""
    CookieManager.getInstance().setCookie("https://www.pornhub.com", "session=1")

    assertEquals("https://cdn.example/clip.mp4", firstSource(VideoSource.COMMON, LinkInfo("https://cdn.example/clip.mp4", "Video")))
    assertEquals("https://cdn.example/ph.mp4", firstSource(VideoSource.PORNHUB,
        LinkInfo("""var flashvars = {"mediaDefinitions":[{"videoUrl":"https:\/\/localhost\/get_media?s=1"}]};""", "PornHub")))
    assertEquals("https://cdn.example/vimeo.mp4", firstSource(VideoSource.VIMEO, LinkInfo("https://player.vimeo.com/video/1/config", "Vimeo")))
    assertEquals("https://video.twimg.com/vid/720x1280/t.mp4", firstSource(VideoSource.TWITTER_POST, LinkInfo("https://twitter.com/a/status/1", "Twitter")))
    assertTrue(server.requests.any { it.startsWith("/api/tweet?url=https%3A%2F%2Ftwitter.com%2Fa%2Fstatus%2F1") })
    assertEquals("https://cdn.example/vlive.mp4", firstSource(VideoSource.VLIVE, LinkInfo("https://apis.naver.com/rmcnmv/rmcnmv/vod/play/v2.0/v1", "VLive")))
    assertEquals("https://cdn.example/ig.mp4", firstSource(VideoSource.INSTAGRAM, LinkInfo("abc", "Instagram")))
    assertEquals("https://cdn.example/fb.mp4", firstSource(VideoSource.FACEBOOK_VIDEO,
        VideoMedia("https://cdn.example/fb.mp4", "1", "https://facebook.com/v/1", "https://cdn.example/fb.jpg")))
  }

  @Test
  fun anEmptyOrBrokenResponseEndsInTheErrorToast() {
    server.bodies["/video/1/config"] = """{"request":{"files":{"progressive":[]}}}"""
    server.bodies["/video/2/config"] = "<html>"
    for (path in listOf("/video/1/config", "/video/2/config")) {
      ShadowToast.reset()
      assertNull(extract(VideoSource.VIMEO, LinkInfo("https://player.vimeo.com$path", "Vimeo")))
      assertEquals("Can't get a link from this URL", ShadowToast.getTextOfLatestToast())
    }
    for ((type, info) in listOf(VideoSource.DAILYMOTION to LinkInfo("<html>", "Dailymotion"),
        VideoSource.FACEBOOK_IMAGE to LinkInfo("url()", "Facebook"))) {
      ShadowToast.reset()
      assertNull(extract(type, info))
      assertEquals("Can't get a link from this URL", ShadowToast.getTextOfLatestToast())
    }
  }

  @Test
  fun theBridgeReportsEachDetectionOnce() {
    bridge.progressVimeo("https://player.vimeo.com/video/1/config")
    bridge.progressVimeo("https://player.vimeo.com/video/1/config")
    bridge.processVideoFacebook("https://cdn.example/fb.mp4", "1", "https://facebook.com/v/1", "")
    assertEquals(listOf(VideoSource.VIMEO, VideoSource.FACEBOOK_VIDEO), reported.map { it.first })
    assertEquals("https://player.vimeo.com/video/1/config", reported[0].second.url)
    assertEquals("Facebook", reported[1].second.site)
  }

  @Test
  fun resourceLoadsReportVliveAnd9gagVideosWithoutAScript() {
    val webView = WebView(activity)
    val client = MediaWebViewClient()
    webView.loadUrl("https://www.vlive.tv/video/1")
    client.onLoadResource(webView, "https://apis.naver.com/rmcnmv/rmcnmv/vod/play/v2.0/v1?key=k")
    runBridgeCall(shadowOf(webView).lastLoadedUrl)
    webView.loadUrl("https://9gag.com/gag/1")
    client.onLoadResource(webView, "https://img-9gag-fun.9cache.com/photo/1_460sv.mp4")
    runBridgeCall(shadowOf(webView).lastLoadedUrl)
    assertEquals(listOf(VideoSource.VLIVE to "https://apis.naver.com/rmcnmv/rmcnmv/vod/play/v2.0/v1?key=k",
        VideoSource.COMMON to "https://img-9gag-fun.9cache.com/photo/1_460sv.mp4"), reported.map { it.first to it.second.url })
  }

  @Test
  fun aDailymotionManifestBecomesMediaThroughTheBridge() {
    server.bodies["/cdn/manifest/video/x1.m3u8"] = "#EXTM3U\n" +
        "#EXT-X-STREAM-INF:NAME=\"720\",PROGRESSIVE-URI=\"https://cdn.example/dm720.mp4\"\nhttps://cdn.example/720.m3u8\n"
    val webView = WebView(activity)
    activity.setContentView(webView)
    MediaWebViewClient().onLoadResource(webView, "https://www.dailymotion.com/cdn/manifest/video/x1.m3u8?sec=1")
    waitFor { shadowOf(webView).lastLoadedUrl?.contains("processDailymotion") == true }
    val js = shadowOf(webView).lastLoadedUrl
    bridge.processDailymotion("title", js.substringAfter("'operadetachedviewtitle'), '").substringBefore("');"))
    val media = extract(reported.single().first, reported.single().second)!!.items[0].listMedia[0]
    assertEquals("https://cdn.example/dm720.mp4" to "720", media.videoSrc to media.quality)
  }

  @Test
  fun aReportedPageReachesTheFeedbackApi() {
    server.bodies["/api/feedback/"] = "{}"
    postEvent(DetectVideoEvent("https://site.example", null))
    val request = { server.requests.firstOrNull { "url=https%3A%2F%2Fsite.example" in it } }
    waitFor { request() != null }
    assertTrue(server.requests.toString(), request()?.startsWith("/api/feedback/ application_id=com.ak41.videodownloader") == true)
  }
}
