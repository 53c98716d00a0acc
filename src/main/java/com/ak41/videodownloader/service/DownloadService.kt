package com.ak41.videodownloader.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.webkit.CookieManager
import androidx.core.app.NotificationManagerCompat
import app.data.dao.DownloadStatus
import app.download.DownloadListenerAdapter
import app.download.DownloadManager
import app.download.notify.NotificationHelper
import app.download.notify.StorageUtils
import app.download.work.InsertDownloadItemTask
import app.download.work.InsertMediaLibraryTask
import app.extractor.MediaInfo
import app.state.MediaSourceHolder
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloader
import download.item.DownloadItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.Executors

class DownloadService : Service() {

    companion object {
        const val EXTRA_ACTION = "extra_action"
        const val EXTRA_MEDIA_INFO = "extra_media_info"
        const val EXTRA_DOWNLOAD_ITEMS = "extra_download_items"
        const val ACTION_DOWNLOAD = 1
        const val ACTION_PAUSE = 2
        const val ACTION_RESUME = 3
        const val ACTION_DELETE = 4

        @JvmStatic
        fun onPause(context: Context?, items: ArrayList<DownloadItem>) = send(context, ACTION_PAUSE, items)

        @JvmStatic
        fun onResume(context: Context?, items: ArrayList<DownloadItem>) = send(context, ACTION_RESUME, items)

        @JvmStatic
        fun onDelete(context: Context?, items: ArrayList<DownloadItem>) = send(context, ACTION_DELETE, items)

        private val serialDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        private fun send(context: Context?, action: Int, items: ArrayList<DownloadItem>) {
            context?.startService(Intent(context, DownloadService::class.java)
                .putExtra(EXTRA_ACTION, action)
                .putParcelableArrayListExtra(EXTRA_DOWNLOAD_ITEMS, items))
        }
    }

    private val dao get() = AppDatabase.companion.instance.dao
    private val scope = CoroutineScope(serialDispatcher)
    private val mutex = Mutex()

    private val listener = object : DownloadListenerAdapter() {
        override fun connected(task: BaseDownloadTask, etag: String?, isContinue: Boolean, soFarBytes: Long, totalBytes: Long) {
            super.connected(task, etag, isContinue, soFarBytes, totalBytes)
            update(task, DownloadStatus.DOWNLOADING, soFarBytes, totalBytes)
        }

        override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
            super.progress(task, soFarBytes, totalBytes)
            update(task, DownloadStatus.DOWNLOADING, soFarBytes, totalBytes)
        }

        override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
            super.paused(task, soFarBytes, totalBytes)
            update(task, DownloadStatus.PAUSE, soFarBytes, totalBytes)
        }

        override fun error(task: BaseDownloadTask, ex: Throwable?) {
            super.error(task, ex)
            update(task, DownloadStatus.FAIL, task.largeFileSoFarBytes, task.largeFileTotalBytes)
            val notification = NotificationHelper(this@DownloadService).buildNotification(
                getString(R.string.notification_title_video_downloader),
                getString(R.string.notification_message_download_failed, task.filename))
            NotificationManagerCompat.from(this@DownloadService).notify(task.id, notification.build())
        }

        override fun completed(task: BaseDownloadTask) {
            super.completed(task)
            update(task, DownloadStatus.COMPLETED, task.largeFileSoFarBytes, task.largeFileSoFarBytes) {
                InsertMediaLibraryTask(task).invokeSuspend()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val items = intent?.getParcelableArrayListExtra<DownloadItem>(EXTRA_DOWNLOAD_ITEMS).orEmpty()
        when (intent?.getIntExtra(EXTRA_ACTION, 0)) {
            ACTION_DOWNLOAD -> intent.getParcelableArrayListExtra<MediaInfo>(EXTRA_MEDIA_INFO)?.forEach { download(it) }
            ACTION_PAUSE -> items.forEach { FileDownloader.getImpl().pause(it.downloadId) }
            ACTION_RESUME -> items.forEach { resume(it) }
            ACTION_DELETE -> items.forEach { delete(it) }
        }
        return START_NOT_STICKY
    }

    private fun pathOf(name: String, type: app.media.ui.MediaType) =
        StorageUtils.downloadDirectory + File.separator + type.dir + File.separator + name

    private fun download(info: MediaInfo) {
        val task = newTask(info.primarySrc, pathOf(info.fileName, info.mediaType))
        serial { InsertDownloadItemTask(this, info, task.id).invokeSuspend() }
        task.asInQueueTask().enqueue()
        DownloadManager.instance.attachListener(listener)
    }

    private fun resume(item: DownloadItem) {
        newTask(item.videoSrc.ifEmpty { item.imageSrc }, pathOf(item.fileName + item.quality + item.fileExtend.extend, item.mediaType))
            .asInQueueTask().enqueue()
        DownloadManager.instance.attachListener(listener)
    }

    private fun delete(item: DownloadItem) {
        val path = pathOf(item.fileName + item.quality + item.fileExtend.extend, item.mediaType)
        FileDownloader.getImpl().pause(item.downloadId)
        FileDownloader.getImpl().clear(item.downloadId, path)
        serial {
            dao.getDownloadById(item.downloadId)?.let { dao.deleteDownload(it); EventBus.getDefault().post(MediaSourceHolder(it)) }
            stopWhenIdle()
        }
    }

    private fun newTask(url: String, path: String): BaseDownloadTask {
        val task = FileDownloader.getImpl().create(url).setPath(path).setListener(listener)
        if (url.contains("tiktok")) {
            task.addHeader("Referer", "https://www.tiktok.com/")
            CookieManager.getInstance().getCookie("https://www.tiktok.com/")?.let { task.addHeader("Cookie", it) }
        }
        return task
    }

    private fun update(task: BaseDownloadTask, status: DownloadStatus, soFarBytes: Long, totalBytes: Long,
                       then: suspend () -> Unit = {}) = serial {
        val entity = dao.getDownloadById(task.id) ?: return@serial
        entity.status = status
        entity.progressBytes = soFarBytes
        entity.totalBytes = totalBytes
        entity.speed = task.speed.toLong()
        dao.insertDownloading(entity)
        then()
        EventBus.getDefault().post(MediaSourceHolder(entity))
        if (status != DownloadStatus.DOWNLOADING) stopWhenIdle()
    }

    private suspend fun stopWhenIdle() {
        if (dao.countActiveDownloads() == 0) {
            stopForeground(true)
            stopSelf()
        }
    }

    private fun serial(work: suspend () -> Unit) {
        scope.launch { mutex.withLock { work() } }
    }
}
