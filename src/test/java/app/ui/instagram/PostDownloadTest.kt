package app.ui.instagram

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import app.dialog.PrivateUrlDialog
import app.extractor.LocalHttpsServer
import app.extractor.MediaCollection
import app.instagram.login.TwitterCheckUrlCoroutine
import app.resource.ResourceData
import app.resource.ResourceStatus
import app.ui.activity.BaseActivity
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.UrlEmpty
import com.ak41.videodownloader.module.UrlInvalidException
import com.ak41.videodownloader.ui.instagram.InstagramViewModel
import com.ak41.videodownloader.ui.instagram.login.LoginInstagramActivity
import com.ak41.videodownloader.ui.twitter.TwitterViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PostDownloadTest {
  class Host : BaseActivity() {
    override fun getLayoutId() = R.layout.activity_wrapper
  }

  private val post = "https://www.instagram.com/p/CAROUSEL/?utm_source=ig_web_copy_link"
  private val carousel = """{"graphql":{"shortcode_media":{"display_url":"https://cdn.example/cover.jpg",
    "edge_sidecar_to_children":{"edges":[
      {"node":{"display_url":"https://cdn.example/one.jpg","display_resources":[{"src":"https://cdn.example/one_small.jpg"}]}},
      {"node":{"display_url":"https://cdn.example/two.jpg","video_url":"https://cdn.example/two.mp4"}}]}}}}"""

  @After
  fun tearDown() = stopKoin()

  private fun twitter(url: String): ResourceData<MediaCollection> {
    val viewModel = GlobalContext.get().get<TwitterViewModel>()
    runBlocking { TwitterCheckUrlCoroutine(viewModel, url)() }
    shadowOf(Looper.getMainLooper()).idle()
    return viewModel.results.value!!
  }

  private fun instagram(url: String): ResourceData<MediaCollection> {
    val viewModel = GlobalContext.get().get<InstagramViewModel>()
    runBlocking { checkInstagramUrl(viewModel, url) }
    shadowOf(Looper.getMainLooper()).idle()
    return viewModel.loginResult.value!!
  }

  @Test
  fun emptyAndForeignLinksAreRefusedBeforeAnyFetch() {
    assertTrue(instagram(" ").errorException is UrlEmpty)
    assertTrue(instagram("https://example.com/p/x/").errorException is UrlInvalidException)
    assertTrue(twitter("https://www.instagram.com/p/x/").errorException is UrlInvalidException)
  }

  @Test
  fun instagramPostIsFetchedWithTheSessionCookiesAndGivesEveryItem() {
    CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=abc")
    LocalHttpsServer("www.instagram.com", "tweet-api.example").use { server ->
      server.bodies["/p/CAROUSEL/"] = carousel
      val result = instagram(post)
      assertEquals(ResourceStatus.STATE_SUCCESS, result.status)
      val items = result.data!!.items
      assertEquals(2, items.size)
      assertEquals("https://cdn.example/one_small.jpg", items[0].listMedia[0].imageSrc)
      assertEquals("https://cdn.example/two.mp4", items[1].listMedia[0].videoSrc)
      assertTrue(server.cookies.single()!!.contains("sessionid=abc"))
    }
  }

  @Test
  fun signInFromThePrivatePostDialogReturnsOkOnceTheSessionCookieIsSet() {
    val host = Robolectric.buildActivity(Host::class.java).setup().get()
    val dialog = PrivateUrlDialog(host)
    dialog.displayDialog()
    dialog.callback = PrivateUrlCallback(host)
    (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val request = shadowOf(host).nextStartedActivityForResult
    assertEquals(LoginInstagramActivity::class.java.name, request.intent.component!!.className)
    assertEquals(1, request.requestCode)

    val login = Robolectric.buildActivity(LoginInstagramActivity::class.java, request.intent).setup().get()
    val webView = login.findViewById<WebView>(R.id.webView)
    assertEquals(LoginInstagramActivity.LOGIN_URL, shadowOf(webView).lastLoadedUrl)
    val client = shadowOf(webView).webViewClient
    client.onPageFinished(webView, LoginInstagramActivity.LOGIN_URL)
    assertFalse(login.isFinishing)
    CookieManager.getInstance().setCookie("https://www.instagram.com", "sessionid=abc")
    client.onPageFinished(webView, "https://www.instagram.com/")
    assertTrue(login.isFinishing)
    assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)

    shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, null)
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(host.getString(R.string.log_in_successfully), ShadowToast.getTextOfLatestToast())
  }
}
