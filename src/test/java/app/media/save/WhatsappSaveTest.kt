package app.media.save

import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import app.download.notify.StorageUtils
import app.extractor.MediaInfo
import app.media.save.adapter.MediaActionListener
import app.media.save.adapter.MediaAdapter
import app.media.ui.MediaType
import app.resource.ResourceStatus
import app.state.DownloadEventRecord
import app.ui.binding.BrowserHomeBinding
import app.waitFor
import com.ak41.videodownloader.R
import com.ak41.videodownloader.databinding.FragmentWhatsappBinding
import com.ak41.videodownloader.ui.home.HomeActivity
import com.ak41.videodownloader.ui.whatapp.WhatsappViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WhatsappSaveTest {
  private val events = ArrayList<DownloadEventRecord>()

  @Subscribe
  fun onLibraryEvent(event: DownloadEventRecord) {
    events.add(event)
  }

  @After
  fun tearDown() {
    EventBus.getDefault().unregister(this)
    stopKoin()
  }

  private fun statuses(vararg names: String) {
    val dir = File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses").apply { mkdirs() }
    names.forEach { File(dir, it).writeText("status $it") }
  }

  @Test
  fun statusesAreListedAndASavedOneIsCopiedRecordedAndMarked() {
    statuses("a.jpg", "b.mp4", "notes.txt")
    EventBus.getDefault().register(this)
    val viewModel = GlobalContext.get().get<WhatsappViewModel>()
    val listed = runBlocking { viewModel.mRepository.getAllMediaFromWhatsapp() }.sortedBy { it.name }
    assertEquals(listOf("a.jpg", "b.mp4"), listed.map { it.name })
    assertEquals(listOf(MediaType.IMAGE, MediaType.VIDEO), listed.map { it.mediaType })
    assertFalse(listed.any { it.exists })

    val video = listed[1]
    runBlocking { viewModel.saveFile(video) }
    runBlocking { viewModel.saveFile(video) }
    shadowOf(Looper.getMainLooper()).idle()

    val copy = File(StorageUtils.downloadDirectory, "VIDEO/b.mp4")
    assertEquals("status b.mp4", copy.readText())
    assertEquals(ResourceStatus.STATE_SUCCESS, viewModel.events.value!!.status)
    val rows = runBlocking { viewModel.mRepository.database.dao.getPrivateMedia(false, app.settings.SortConfig()) }
    assertEquals(listOf(copy.absolutePath), rows.map { it.path })
    assertEquals(DownloadEventRecord.DownloadEventType.DOWNLOADED, events.last().event)
    val refreshed = viewModel.results.value!!.data!!.sortedBy { it.name }
    assertEquals(listOf(false, true), refreshed.map { it.exists })

    File(video.primarySrc).delete()
    runBlocking { viewModel.saveFile(video) }
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(ResourceStatus.STATE_ERROR, viewModel.events.value!!.status)
    assertEquals("status b.mp4", copy.readText())
    assertEquals(listOf(copy.absolutePath), runBlocking { viewModel.mRepository.database.dao.getPrivateMedia(false, app.settings.SortConfig()) }.map { it.path })
  }

  @Test
  fun eachSaveFromTheStatusScreenShowsOneToast() {
    statuses("a.jpg", "b.mp4")
    EventBus.getDefault().register(this)
    val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    (home.homeFragment.homeSection.binding as BrowserHomeBinding).rootLayout.findViewById<View>(R.id.tvWhatsapp).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    val list = ((home.homeFragment.currentFragment as WhatsappFragment).binding as FragmentWhatsappBinding).rcvMedia
    val adapter = list.adapter as MediaAdapter
    waitFor { adapter.itemCount == 2 }
    val rows = (0..1).map { position -> adapter.onCreateViewHolder(list, 0).also { adapter.onBindViewHolder(it, position) } }
    ShadowToast.reset()
    for ((saves, row) in rows.withIndex()) {
      row.ivSave.performClick()
      waitFor { events.size == saves + 1 }
      shadowOf(Looper.getMainLooper()).idle()
    }
    assertEquals(2, ShadowToast.shownToastCount())
  }

  @Test
  fun saveButtonIsIgnoredForASavedStatusWhileShareAndOpenStillWork() {
    val calls = ArrayList<String>()
    val adapter = MediaAdapter()
    adapter.actionListener = object : MediaActionListener {
      override fun onItemClick(media: MediaInfo) { calls.add("open " + media.name) }
      override fun onSave(media: MediaInfo) { calls.add("save " + media.name) }
      override fun onShare(media: MediaInfo) { calls.add("share " + media.name) }
    }
    fun status(name: String, saved: Boolean) =
        MediaInfo(name, null, "/s/$name", "", "/s/$name", app.extractor.MediaExtension.JPG, MediaType.IMAGE, 0, 0, 0, false, saved, "/s/$name")
    adapter.setItems(listOf(status("new", false), status("old", true)))
    val parent = FrameLayout(RuntimeEnvironment.getApplication())
    for (position in 0..1) {
      val holder = adapter.onCreateViewHolder(parent, 0)
      adapter.onBindViewHolder(holder, position)
      holder.ivSave.performClick()
      holder.ivShare.performClick()
      holder.itemView.performClick()
    }
    assertEquals(listOf("save new", "share new", "open new", "share old", "open old"), calls)
  }
}
