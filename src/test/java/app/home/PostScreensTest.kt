package app.home

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.dialog.download.DownloadSheet
import app.download.notify.StorageUtils
import app.extractor.LocalHttpsServer
import app.instagram.login.TwitterFragment
import app.media.save.WhatsappFragment
import app.media.save.adapter.MediaViewHolder
import app.ui.binding.TabPagerBinding
import app.ui.binding.ViewPagerBinding
import app.ui.instagram.InstagramFragment
import app.waitFor
import com.ak41.videodownloader.R
import com.ak41.videodownloader.databinding.FragmentWhatsappBinding
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.ak41.videodownloader.ui.instagram.login.LoginInstagramActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PostScreensTest {
  class Host : AppCompatActivity() {
    lateinit var wrapper: HomeWrapperFragment
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
      setTheme(R.style.AppTheme)
      super.onCreate(savedInstanceState)
      setContentView(android.widget.FrameLayout(this).apply { id = 42 })
      wrapper = HomeWrapperFragment()
      supportFragmentManager.beginTransaction().replace(42, wrapper).commitNow()
    }
    override fun onBackPressed() { wrapper.onBackPressed() }
  }

  @After
  fun tearDown() = stopKoin()

  private fun shownItems(host: androidx.fragment.app.FragmentActivity): Int {
    shadowOf(Looper.getMainLooper()).idle()
    fun all(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    val shown = all(host.supportFragmentManager).last { it is DownloadSheet || it is app.ui.dialog.download.DownloadVideoDialog }
    val count = if (shown is DownloadSheet)
      shown.requireArguments().getParcelableArrayList<app.extractor.MediaItem>(DownloadSheet.ARG_MEDIA_ITEMS)!!.size else 1
    (shown as androidx.fragment.app.DialogFragment).dismissAllowingStateLoss(); shadowOf(Looper.getMainLooper()).idle()
    return count
  }

  private fun open(fragment: androidx.fragment.app.Fragment): Host {
    // FileProvider keeps its roots in a static cache; each Robolectric test has a new storage root.
    (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    val host = Robolectric.buildActivity(Host::class.java).setup().get()
    host.wrapper.showFragment(fragment)
    shadowOf(Looper.getMainLooper()).idle()
    return host
  }

  private fun holder(rcv: RecyclerView, position: Int): MediaViewHolder {
    rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    rcv.layout(0, 0, 1080, 1920)
    return rcv.findViewHolderForAdapterPosition(position) as MediaViewHolder
  }

  @Test
  fun whatsappListsSavesOnceSharesOpensAndGoesBack() {
    val dir = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").apply { mkdirs() }
    File(dir, "a.jpg").writeText("a"); File(dir, "b.mp4").writeText("b")
    val fragment = WhatsappFragment()
    val host = open(fragment)
    val binding = fragment.binding as FragmentWhatsappBinding
    waitFor { binding.rcvMedia.adapter!!.itemCount == 2 }

    holder(binding.rcvMedia, 0).ivSave.performClick()
    waitFor { ShadowToast.getTextOfLatestToast() == host.getString(R.string.save_file_sucess) }
    waitFor { holder(binding.rcvMedia, 0).ivSave.isSelected }
    holder(binding.rcvMedia, 0).ivSave.performClick()
    Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle()
    val rows = runBlocking { AppDatabase.companion.instance.dao.getPrivateMedia(false, app.settings.SortConfig()) }
    assertEquals(1, rows.size)
    assertTrue(File(rows[0].path).exists())
    assertTrue(rows[0].path.startsWith(StorageUtils.downloadDirectory))

    holder(binding.rcvMedia, 0).ivShare.performClick()
    val chooser = shadowOf(host).nextStartedActivity
    val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals(Intent.ACTION_SEND, send.action)
    assertEquals("com.ak41.videodownloader.fileProvider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

    binding.ivOpenWhatsapp.performClick()
    assertEquals("market://details?id=com.whatsapp", shadowOf(host).nextStartedActivity.data.toString())
    val whatsapp = ComponentName("com.whatsapp", "com.whatsapp.Main")
    shadowOf(host.packageManager).addActivityIfNotPresent(whatsapp)
    shadowOf(host.packageManager).addIntentFilterForActivity(whatsapp, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    binding.ivOpenWhatsapp.performClick()
    assertEquals("com.whatsapp", shadowOf(host).nextStartedActivity.component!!.packageName)

    binding.ivBack.performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(host.wrapper.currentFragment === host.wrapper.homeSection)
  }

  private val carousel = """{"graphql":{"shortcode_media":{"edge_sidecar_to_children":{"edges":[
      {"node":{"display_url":"https://cdn.example/one.jpg"}},{"node":{"display_url":"https://cdn.example/two.jpg","video_url":"https://cdn.example/two.mp4"}}]}}}}"""

  @Test
  fun instagramPastesChecksPreviewsDownloadsAndSignsInForPrivatePosts() {
    val fragment = InstagramFragment()
    val host = open(fragment)
    val b = fragment.binding as TabPagerBinding
    b.getBtCheckURL().performClick()
    waitFor { ShadowToast.getTextOfLatestToast() == "Url empty" }
    val clipboard = host.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("", "https://www.instagram.com/p/TWO/"))
    b.getBtPaste().performClick()
    assertEquals("https://www.instagram.com/p/TWO/", b.getEdtInstagramLink().text.toString())
    LocalHttpsServer("www.instagram.com", "tweet-api.example").use { server ->
      server.bodies["/p/TWO/"] = carousel
      server.bodies["/p/PRIV/"] = "<html/>"
      b.getBtCheckURL().performClick()
      waitFor { b.getTvIndicator().text == "1/2" }
      assertEquals(View.VISIBLE, b.getContainerDownload().visibility)
      b.getIvNext().performClick(); shadowOf(Looper.getMainLooper()).idle()
      assertEquals(1, b.getViewpagerImage().currentItem)
      b.getBtDownload().performClick()
      assertEquals(1, shownItems(host))
      b.getBtDownloadAll().performClick()
      assertEquals(2, shownItems(host))

      b.getBtClear().performClick()
      b.getEdtInstagramLink().setText("https://www.instagram.com/p/PRIV/")
      b.getBtCheckURL().performClick()
      waitFor { (ShadowAlertDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
      (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
      shadowOf(Looper.getMainLooper()).idle()
      val request = shadowOf(host).nextStartedActivityForResult
      assertEquals(LoginInstagramActivity::class.java.name, request.intent.component!!.className)
    }
    b.getIvBack().performClick(); shadowOf(Looper.getMainLooper()).idle()
    assertTrue(host.wrapper.currentFragment === host.wrapper.homeSection)
  }

  @Test
  fun twitterPreviewsAndSignsInForPrivatePosts() {
    val fragment = TwitterFragment()
    val host = open(fragment)
    val b = fragment.binding as ViewPagerBinding
    val tweet = """{"data":{"tweets":[{"type":"photo","media_url":"http://pbs.twimg.com/a.jpg"},{"type":"photo","media_url":"http://pbs.twimg.com/b.jpg"}]}}"""
    LocalHttpsServer("www.instagram.com", "tweet-api.example").use { server ->
      server.bodies["/api/tweet"] = tweet
      b.input.setText("https://twitter.com/a/status/1")
      b.buttonOne.performClick()
      waitFor { b.label.text == "1/2" }
      b.buttonFour.performClick()
      assertEquals(2, shownItems(host))
      server.statuses["/api/tweet"] = 403
      b.input.setText("https://twitter.com/a/status/2")
      b.buttonOne.performClick()
      waitFor { (ShadowAlertDialog.getLatestDialog() as? android.app.AlertDialog)?.isShowing == true }
      (ShadowAlertDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
      shadowOf(Looper.getMainLooper()).idle()
      val request = shadowOf(host).nextStartedActivityForResult
      assertEquals(LoginInstagramActivity::class.java.name, request.intent.component!!.className)
      fragment.onActivityResult(1, Activity.RESULT_OK, null)
      shadowOf(Looper.getMainLooper()).idle()
      assertEquals(host.getString(R.string.log_in_successfully), ShadowToast.getTextOfLatestToast())
    }
  }
}
