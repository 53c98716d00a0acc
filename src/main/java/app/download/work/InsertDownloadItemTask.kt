/*
 * Records a newly requested download in the database and then decides whether the download service
 * should keep running. The row is inserted first so that the active-download count includes it. If
 * the count is zero the service stops; otherwise a foreground notification is posted on the main
 * thread. Subscribers are notified of the new item in either case.
 */
package app.download.work

import app.download.notify.NotificationHelper
import app.extractor.MediaInfo
import app.media.util.launchMain
import app.state.MediaSourceHolder
import com.ak41.videodownloader.R
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.ak41.videodownloader.service.DownloadService
import download.mapper.DownloadItemMapper
import org.greenrobot.eventbus.EventBus

internal class InsertDownloadItemTask(
        private val service: DownloadService,
        private val downloadRequest: MediaInfo,
        private val downloadId: Int) {
    suspend fun invokeSuspend() {
        // The current time is passed to the mapper so the row carries the moment the download was
        // queued.
        val downloadItem = DownloadItemMapper.mapToDownloadItemDB(downloadRequest, downloadId, System.currentTimeMillis())

        AppDatabase.companion.instance.dao.insertDownloading(downloadItem)
        if ((AppDatabase.companion.instance.dao.countActiveDownloads() == 0)) {
            service.stopSelf()
        } else {
            // startForeground and the notification builder are run through launchMain, so this
            // function can keep running on a background dispatcher.
            launchMain {
                val notificationBuilder = NotificationHelper(service).buildNotification(
                        service.resources.getString(R.string.notification_title_video_downloader),
                        service.resources.getString(R.string.notification_message_downloading)
                )

                service.startForeground(1, notificationBuilder.build())
            }
        }

        // This runs without waiting for the launched block, so subscribers may hear of the item
        // before the notification appears.
        EventBus.getDefault().post(MediaSourceHolder(downloadItem))
    }

}
