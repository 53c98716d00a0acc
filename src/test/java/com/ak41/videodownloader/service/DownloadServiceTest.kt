package com.ak41.videodownloader.service

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import app.data.dao.DownloadStatus
import app.dialog.download.DownloadSheet
import app.download.notify.StorageUtils
import app.extractor.MediaExtension
import app.extractor.MediaCollection
import app.extractor.MediaInfo
import app.extractor.MediaItem
import app.media.ui.MediaType
import app.settings.SortConfig
import app.state.DownloadEventRecord
import app.ui.activity.BaseActivity
import app.ui.dialog.download.DownloadVideoDialog
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import com.sun.net.httpserver.HttpServer
import download.item.DownloadItem
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration

// FileDownloader downloads on its own threads inside its own service (a separate process on a device).
// Robolectric does not create a bound service, so the test hands the library's real service binder to
// bindService; as both ends share one process here, the service's status messages are routed straight
// to the app side's receiver instead of back through the binder callback.
@RunWith(RobolectricTestRunner::class)
class DownloadServiceTest {
    class Screen : BaseActivity() {
        override fun getLayoutId() = R.layout.activity_wrapper
    }

    private val app = RuntimeEnvironment.getApplication()
    private val dao = AppDatabase.companion.instance.dao
    private val events = ArrayList<DownloadEventRecord>()
    private val body = ByteArray(40_000) { it.toByte() }
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/clip.mp4") { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.use { out -> out.write(body) } }
        createContext("/gone.mp4") { it.sendResponseHeaders(404, -1); it.close() }
        start()
    }

    @Subscribe
    fun onEvent(event: DownloadEventRecord) {
        events.add(event)
    }

    @Before
    fun setUp() {
        EventBus.getDefault().register(this)
        ShadowStatFs.registerStats("/", 1_000_000, 1_000_000, 1_000_000)
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.stop(0)
        stopKoin()
    }

    private fun info(name: String) = MediaInfo(name, "http://127.0.0.1:${server.address.port}/$name.mp4", null, "720p", null,
        MediaExtension.MP4, MediaType.VIDEO, 0, 0, 0, true, false, "")

    private fun runStartedService() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            if (intent.component?.className == DownloadService::class.java.name) {
                Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1)
            }
        }
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun rows() = runBlocking { dao.getDownloadingList(DownloadStatus.COMPLETED) }

    private fun downloadFromDialog(activity: Screen, info: MediaInfo) {
        DownloadSheet().show(activity.supportFragmentManager, MediaCollection(arrayListOf(MediaItem(arrayListOf(info), info.name, null, 0L))))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("DownloadVideoDialog") as DownloadVideoDialog
        dialog.mViewBinding.tvDownload.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        runStartedService()
    }

    @Test
    fun downloadFromTheDialogSavesTheFileIntoTheLibraryAndA404IsMarkedFailed() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(Screen::class.java).setup().get()
        downloadFromDialog(activity, info("clip"))
        downloadFromDialog(activity, info("gone"))
        waitUntil { events.isNotEmpty() && rows().any { it.status == DownloadStatus.FAIL } }

        val file = File(StorageUtils.downloadDirectory, "VIDEO/clip720p.mp4")
        assertEquals(body.size.toLong(), file.length())
        assertEquals(DownloadEventRecord.DownloadEventType.DOWNLOADED, events.single().event)
        val library = runBlocking { dao.getMediaPage(false, MediaType.VIDEO, SortConfig(), 10, 0) }
        assertEquals(listOf(events.single().mediaId to file.absolutePath), library.map { it.id to it.localSrc })
        val failed = rows().single()
        assertEquals("gone" to DownloadStatus.FAIL, failed.fileName to failed.status)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(notifications.any { shadowOf(it).contentText.toString().contains("gone720p.mp4") })

        DownloadService.onDelete(app, arrayListOf(DownloadItem(failed.downloadId, failed.videoSrc, failed.quality, failed.imageSrc,
            failed.fileName, failed.fileExtend, 0, "", failed.status, 0, 0, 0, 0, 0, failed.localSrc, MediaType.VIDEO)))
        runStartedService()
        waitUntil { rows().isEmpty() }
        assertEquals(emptyList<Any>(), rows())
    }
}
