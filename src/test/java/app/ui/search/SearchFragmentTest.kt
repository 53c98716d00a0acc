package app.ui.search

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.adblock.AdBlocker
import app.common.SslWarningDialog
import app.common.WebViewDialog
import app.dialog.UrlInfoDialog
import app.dialog.video.VideoNotFoundDialog
import app.dialog.video.warning.WarningDialog
import app.extractor.LinkInfo
import app.extractor.MediaExtractor2.VideoSource
import app.resource.ResourceData
import app.search.suggestion.SuggestionItem
import app.settings.SharedPrefsHolder
import app.state.ClearCookiesEvent
import app.ui.dialog.processmedia.ProcessMediaDialog
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.ak41.videodownloader.ui.home.NavClickListener
import com.ak41.videodownloader.ui.setting.SettingActivity
import download.item.DownloadLink
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    private val fragment = SearchFragment().apply { arguments = bundleOf("arg_url" to "https://start.example/") }
    private val prefs = SharedPrefsHolder.Companion.prefs
    private val binding get() = fragment.mViewBinding
    private val webView get() = fragment.mWebView
    private val client get() = shadowOf(webView).webViewClient

    @Before
    fun setUp() {
        prefs.put("key_search_suggestion", "NO_SUGGESTION")
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theAddressBarAndItsSuggestionsOpenUrlsAndQueries() {
        assertEquals("https://start.example/", shadowOf(webView).lastLoadedUrl)
        prefs.put("key_search_engine", "BING")
        binding.edtAddressSearch.setText("c++ & java")
        binding.edtAddressSearch.onEditorAction(EditorInfo.IME_ACTION_GO)
        idle()
        assertEquals("https://www.bing.com/search?q=c%2B%2B+%26+java", shadowOf(webView).lastLoadedUrl)

        binding.edtAddressSearch.requestFocus()
        fragment.viewModel.resultList.value = ResourceData.success(listOf(SuggestionItem("example.org")))
        assertEquals(View.VISIBLE, binding.cardSuggestion.visibility)
        val adapter = fragment.suggestionAdapter
        val row = adapter.onCreateViewHolder(binding.rcvSuggestion, 0).also { adapter.onBindViewHolder(it, 0) }
        row.itemView.performClick()
        assertEquals("https://example.org", shadowOf(webView).lastLoadedUrl)
        assertEquals(View.GONE, binding.cardSuggestion.visibility)

        binding.edtAddressSearch.requestFocus()
        fragment.viewModel.resultList.value = ResourceData.success(listOf(SuggestionItem("tom & jerry")))
        adapter.onCreateViewHolder(binding.rcvSuggestion, 0).also { adapter.onBindViewHolder(it, 0) }.itemView.performClick()
        assertEquals("https://www.bing.com/search?q=tom+%26+jerry", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun bottomBarBackAndForwardAndTheSettingsHistoryLinkDriveTheWebView() {
        shadowOf(webView).pushEntryToHistory("https://one.example/")
        shadowOf(webView).pushEntryToHistory("https://two.example/")
        NavClickListener.goBackListener.onClick(null)
        NavClickListener.goNextListener.onClick(null)
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertEquals(1, shadowOf(webView).goForwardInvocations)
        binding.ivRefresh.performClick()
        assertEquals(1, shadowOf(webView).reloadInvocations)

        binding.ivSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        val link = DownloadLink(0, "https://history.example/", "H", 1L, false)
        fragment.onActivityResult(120, Activity.RESULT_OK, Intent().putExtra("extra_history", link))
        assertEquals("https://history.example/", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun eachVisitedPageIsRecordedInWebHistory() = runBlocking {
        shadowOf(webView).pushEntryToHistory("https://page.example/")
        client.doUpdateVisitedHistory(webView, "https://page.example/", false)
        assertEquals("https://page.example/", binding.edtAddressSearch.text.toString())
        val dao = AppDatabase.INSTANCE.dao
        repeat(250) { if (dao.getByLink("https://page.example/") == null) Thread.sleep(20) }
        assertEquals("https://page.example/", dao.getByLink("https://page.example/")!!.link)
    }

    private class AnswerHandler : SslErrorHandler() {
        var answer = ""
        override fun proceed() { answer = "proceed" }
        override fun cancel() { answer = "cancel" }
    }

    @Test
    fun anSslErrorAsksWithTheCertificateProblemAndARememberedAnswerIsReused() {
        webView.loadUrl("https://bad-cert.example/page")
        val error = SslError(SslError.SSL_EXPIRED, SslCertificate("a", "b", "c", "d"), "https://bad-cert.example/page")
        fun answer(remember: Boolean?, ok: Boolean): String {
            val handler = AnswerHandler()
            client.onReceivedSslError(webView, handler, error)
            if (remember != null) {
                val dialog = ShadowDialog.getLatestDialog() as SslWarningDialog
                assertTrue(dialog.viewBinding.tvContent.text.contains(fragment.getString(R.string.message_certificate_expired)))
                dialog.viewBinding.cbRemember.isChecked = remember
                (if (ok) dialog.viewBinding.tvOk else dialog.viewBinding.tvCancel).performClick()
            }
            return handler.answer
        }
        assertEquals("proceed", answer(remember = false, ok = true))
        assertEquals("cancel", answer(remember = true, ok = false))
        assertEquals("cancel", answer(remember = null, ok = false))
    }

    @Test
    fun popUpsOpenInAWebViewDialogAndFullscreenVideoMovesIntoFrameVideo() {
        val chrome = shadowOf(webView).webChromeClient
        val transport = webView.WebViewTransport()
        assertTrue(chrome.onCreateWindow(webView, false, true, Message.obtain(Handler(Looper.getMainLooper()), 0, transport)))
        val popup = ShadowDialog.getLatestDialog() as WebViewDialog
        assertTrue(popup.isShowing)
        assertSame(popup.binding.webView, transport.webView)
        chrome.onCloseWindow(popup.binding.webView)
        assertFalse(popup.isShowing)

        val video = View(controller.get())
        var hidden = false
        chrome.onShowCustomView(video) { hidden = true }
        assertSame(binding.frameVideo, video.parent)
        assertEquals(View.INVISIBLE, binding.frameWebView.visibility)
        chrome.onHideCustomView()
        assertNull(video.parent)
        assertTrue(hidden)
        assertEquals(View.VISIBLE, binding.frameWebView.visibility)
    }

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun adHostsGetAnEmptyAnswerOnlyWithAdBlockingOn() {
        repeat(100) { if (!AdBlocker.instance.loaded) Thread.sleep(20) }
        prefs.put("key_ad_block", false)
        assertNull(client.shouldInterceptRequest(webView, request("https://stats.g.doubleclick.net/ad.js")))
        prefs.put("key_ad_block", true)
        val blocked = client.shouldInterceptRequest(webView, request("https://stats.g.doubleclick.net/ad.js"))!!
        assertEquals("text/plain", blocked.mimeType)
        assertEquals(-1, blocked.data.read())
        assertNull(client.shouldInterceptRequest(webView, request("https://example.com/")))
    }

    @Test
    fun theClearCookiesEventClearsTheWebViewCacheAndHistory() {
        EventBus.getDefault().post(ClearCookiesEvent())
        assertTrue(shadowOf(webView).wasClearCacheCalled())
        assertTrue(shadowOf(webView).wasClearHistoryCalled())
    }

    @Test
    fun detectedMediaOpensTheProcessDialogAtOnceOrThroughTheLitDownloadButton() {
        fragment.mediaStore.callback.invoke(VideoSource.FACEBOOK_VIDEO, LinkInfo("https://fb.example/v.mp4", "Facebook"))
        idle()
        val atOnce = fragment.childFragmentManager.findFragmentByTag("Ada")
        assertTrue(atOnce is ProcessMediaDialog)
        fragment.childFragmentManager.beginTransaction().remove(atOnce!!).commitNow()

        val clipboard = controller.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("", "https://twitter.com/u/status/1"))
        idle()
        assertTrue(binding.ivDownload.isSelected)
        assertNull(fragment.childFragmentManager.findFragmentByTag("Ada"))
        binding.ivDownload.performClick()
        idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("Ada") is ProcessMediaDialog)
    }

    @Test
    fun theDownloadButtonWarnsOnUnsupportedSitesAndReportsAPageWithoutVideo() {
        webView.loadUrl("https://www.youtube.com/watch?v=1")
        binding.ivDownload.performClick()
        idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("YoutubeWarning") is WarningDialog)

        webView.loadUrl("https://plain.example/page")
        binding.ivDownload.performClick()
        idle()
        val notFound = fragment.childFragmentManager.findFragmentByTag("CantFoundVideo") as VideoNotFoundDialog
        notFound.requireView().findViewById<View>(R.id.tvOk).performClick()
        idle()
        assertEquals("https://plain.example", (ShadowDialog.getLatestDialog() as UrlInfoDialog).viewBinding.tvUrl.text.toString())
    }
}
