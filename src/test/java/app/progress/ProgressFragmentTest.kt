package app.progress

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.dao.DownloadStatus
import app.data.dao.DownloadingEntity
import app.data.dao.MediaLibraryEntity
import app.extractor.MediaExtension
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.network.NetworkStatus
import app.state.CountHolder
import app.state.MediaSourceHolder
import app.state.NetworkStatusHolder
import app.ui.binding.ProgressItemBinding
import app.waitFor
import com.ak41.videodownloader.R
import com.ak41.videodownloader.databinding.FragmentProgressBinding
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.ak41.videodownloader.service.DownloadService
import com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity
import com.ak41.videodownloader.ui.detailmedia.image.ImageDetailActivity
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.DownloadTask
import com.liulishuo.filedownloader.FileDownloadList
import com.liulishuo.filedownloader.FileDownloader
import download.item.DownloadItem
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ProgressFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase.companion.instance.dao
    private val counts = ArrayList<Int>()
    private lateinit var fragment: ProgressFragment

    @Subscribe
    fun onCount(event: CountHolder) {
        counts.add(event.count)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        liveTasks().clear()
        stopKoin()
    }

    private fun row(id: Int, status: DownloadStatus, createAt: Long = id.toLong()) =
        DownloadingEntity(id, "http://127.0.0.1/$id.mp4", "720p", "", "f$id.mp4", MediaExtension.MP4, 0, "", status, 1_048_576, 2_097_152, 2_097_152, createAt, 0, MediaType.VIDEO, "")

    @Suppress("UNCHECKED_CAST")
    private fun liveTasks() = FileDownloadList::class.java.getDeclaredField("mList").apply { isAccessible = true }
        .get(FileDownloadList.getImpl()) as ArrayList<Any>

    // A task FileDownloader reports as in progress (status 3), as the service's running downloads are.
    private fun liveTaskId(): Int {
        val task = FileDownloader.getImpl().create("http://127.0.0.1/live.mp4").setPath("${app.cacheDir}/live.mp4")
        val hunter = DownloadTask::class.java.getDeclaredField("mHunter").apply { isAccessible = true }.get(task)
        hunter.javaClass.getDeclaredField("mStatus").apply { isAccessible = true }.setByte(hunter, 3)
        liveTasks().add(task)
        return task.id
    }

    private fun start(vararg rows: DownloadingEntity, rowCount: Int = rows.count { it.status != DownloadStatus.COMPLETED }): FragmentProgressBinding {
        runBlocking { rows.forEach { dao.insertDownloading(it) } }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment = ProgressFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.requireBinding<FragmentProgressBinding>()
        waitFor { binding.rcvProgress.adapter!!.itemCount == rowCount && binding.rcvProgress.childCount == rowCount }
        return binding
    }

    private fun RecyclerView.rowAt(index: Int): ProgressItemBinding {
        val root = getChildAt(index)
        return ProgressItemBinding(root as androidx.appcompat.widget.LinearLayoutCompat, root.findViewById(R.id.leftIcon),
            root.findViewById(R.id.rightIcon), root.findViewById(R.id.centerIcon), root.findViewById(R.id.progressBar),
            root.findViewById(R.id.titleText), root.findViewById(R.id.subtitleText))
    }

    private fun serviceCalls(): List<String> = generateSequence { shadowOf(app).nextStartedService }.map { intent ->
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        val ids = intent.getParcelableArrayListExtra<DownloadItem>("extra_download_items")!!.map { it.downloadId }
        "${intent.getIntExtra("extra_action", 0)} $ids"
    }.toList()

    @Test
    fun rowsFollowTheTableTheServiceEventsAndTheNetwork() {
        val live = liveTaskId()
        val binding = start(row(live, DownloadStatus.DOWNLOADING, 9), row(2, DownloadStatus.PENDING), row(3, DownloadStatus.COMPLETED))
        val first = binding.rcvProgress.rowAt(0)
        assertEquals("f$live.mp4", first.titleText.text)
        assertEquals("1.0MB/2.0MB · Downloading", first.subtitleText.text)
        assertEquals(50, first.progressBar.progress)
        // No live task behind the pending row: it shows and is stored as paused.
        assertEquals("f2.mp4", binding.rcvProgress.rowAt(1).titleText.text)
        assertEquals(true, binding.rcvProgress.rowAt(1).subtitleText.text.endsWith("Paused"))
        assertEquals(DownloadStatus.PAUSE, runBlocking { dao.getDownloadById(2) }.status)

        val added = row(4, DownloadStatus.PAUSE, 1)
        runBlocking { dao.insertDownloading(added) }
        EventBus.getDefault().post(MediaSourceHolder(added))
        waitFor { binding.rcvProgress.childCount == 3 }
        runBlocking { listOf(live, 2, 4).forEach { dao.deleteDownload(dao.getDownloadById(it)) } }
        EventBus.getDefault().post(MediaSourceHolder(added))
        waitFor { binding.tvEmpty.visibility == View.VISIBLE && binding.rcvProgress.adapter!!.itemCount == 0 }

        EventBus.getDefault().post(NetworkStatusHolder(NetworkStatus.NETWORK_STATUS_NOT_CONNECTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pauseResumeAndDeleteReachTheServiceDeleteOnlyAfterConfirm() {
        val live = liveTaskId()
        val rows = start(row(live, DownloadStatus.DOWNLOADING, 9), row(2, DownloadStatus.PAUSE)).rcvProgress
        rows.rowAt(0).centerIcon.performClick()
        rows.rowAt(1).centerIcon.performClick()
        rows.rowAt(1).rightIcon.performClick()
        assertEquals(listOf("2 [$live]", "3 [2]"), serviceCalls())
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("4 [2]"), serviceCalls())
    }

    @Test
    fun deletingARunningDownloadTakesItsRowAndTheBadgeAtOnce() {
        EventBus.getDefault().register(this)
        val binding = start(row(liveTaskId(), DownloadStatus.DOWNLOADING))
        assertEquals(1, counts.last())
        binding.rcvProgress.rowAt(0).rightIcon.performClick()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Robolectric.buildService(DownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitFor { binding.tvEmpty.visibility == View.VISIBLE && counts.last() == 0 }
    }

    // The service marks the download done just as the list looks up its task, which is no longer running.
    @Test
    fun aDownloadCompletingWhileTheListRefreshesIsNotListedAsPaused() {
        val done = row(5, DownloadStatus.COMPLETED)
        val origin = FileDownloader.getImpl().create(done.videoSrc).setPath("${app.cacheDir}/f5.mp4")
        liveTasks().add(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BaseDownloadTask.IRunningTask::class.java)) { _, method, args ->
            when (method.name) {
                "is" -> (args[0] == 5).also { if (it) runBlocking { dao.insertDownloading(done) } }
                "getOrigin" -> origin
                else -> null
            }
        })
        val binding = start(row(5, DownloadStatus.DOWNLOADING), rowCount = 1)
        EventBus.getDefault().post(MediaSourceHolder(done))
        waitFor { binding.rcvProgress.adapter!!.itemCount == 0 }
        assertEquals(DownloadStatus.COMPLETED, runBlocking { dao.getDownloadById(5) }.status)
    }

    @Test
    fun pauseAllAndResumeAllFromTheOptionMenu() {
        val binding = start(row(1, DownloadStatus.PAUSE, 9), row(2, DownloadStatus.FAIL))
        for (item in listOf(R.id.itemPauseAll, R.id.itemResumeAll)) {
            binding.ivOption.performClick()
            val menu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        }
        assertEquals(listOf("2 [1, 2]", "3 [1, 2]"), serviceCalls())
    }

    @Test
    fun theBadgeCountsRunningDownloads() {
        EventBus.getDefault().register(this)
        start(row(liveTaskId(), DownloadStatus.DOWNLOADING), row(2, DownloadStatus.PENDING), row(3, DownloadStatus.PAUSE))
        assertEquals(1, counts.last())
    }

    @Test
    fun aFinishedDownloadOffersToOpenAVideoInThePlayerAndAnImageInTheViewer() {
        runBlocking {
            dao.insertDownload(MediaLibraryEntity(7, "v.mp4", "/d/VIDEO/v.mp4", "l", MediaExtension.MP4, "", 1, 1, 1, MediaType.VIDEO, false, true, ""))
            dao.insertDownload(MediaLibraryEntity(8, "i.jpg", "/d/IMAGE/i.jpg", "l", MediaExtension.JPG, "", 1, 1, 0, MediaType.IMAGE, false, true, ""))
        }
        start()
        for ((id, screen) in listOf(7 to DetailVideoPlayerActivity::class.java, 8 to ImageDetailActivity::class.java)) {
            EventBus.getDefault().post(MediaSourceHolder(row(id, DownloadStatus.COMPLETED)))
            shadowOf(Looper.getMainLooper()).idle()
            fragment.requireActivity().findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
            var opened: Intent? = null
            waitFor { shadowOf(fragment.requireActivity()).nextStartedActivity?.also { opened = it } != null }
            assertEquals(screen.name, opened!!.component!!.className)
            assertEquals(id.toLong(), opened!!.extras!!.keySet().map { opened!!.extras!!.get(it) }.filterIsInstance<MediaItem>().single().mediaId)
        }
        assertNull(shadowOf(fragment.requireActivity()).nextStartedActivity)
    }
}
