/*
 * Reconciles stored download items with the live state of the downloader, then publishes the list.
 * Each item marked running gets its task status from the in-memory FileDownloadList, or from the
 * download service when no task is held there. When that status shows the task is not progressing,
 * the item is marked paused and written back inside a Room transaction. The whole list, changed
 * items included, is posted to listResult whether or not any row was written.
 */
package app.progress

import app.data.dao.DownloadStatus
import app.data.dao.DownloadingEntity
import app.resource.ResourceData
import androidx.room.withTransaction
import com.liulishuo.filedownloader.DownloadTask
import com.liulishuo.filedownloader.FileDownloadList
import com.liulishuo.filedownloader.FileDownloadServiceProxy
import com.liulishuo.filedownloader.model.FileDownloadStatus
import com.ak41.videodownloader.ui.progress.ProgressViewModel

class RefreshDataCoroutine(private val viewModel: ProgressViewModel) {

    suspend fun run() {
        val list = viewModel.repository.getAllDownloadingItem()
        list.forEach { downloadItem ->
            if (downloadItem.isRunning()) {
                //Status of the matching running task, else the status looked up by id.
                val taskList = FileDownloadList.getImpl()
                val runningTask = run {
                    taskList.get(downloadItem.downloadId)
                }
                val downloadTaskSnapshot: Byte =
                    runningTask?.let {
                        (it.origin as DownloadTask).status
                    } ?: FileDownloadServiceProxy.getImpl().getStatus(downloadItem.downloadId)

                //Statuses -2, -1 and 0: the task is not in progress
                if (downloadTaskSnapshot == FileDownloadStatus.paused ||
                    downloadTaskSnapshot == FileDownloadStatus.error ||
                    downloadTaskSnapshot == FileDownloadStatus.INVALID_STATUS
                ) {
                    // The in-memory item is changed before the write, so it shows PAUSE in the
                    // posted list even when the transaction below skips the insert.
                    downloadItem.status = DownloadStatus.PAUSE

                    //Update status to pause, unless the service deleted or completed the row since it was read
                    viewModel.repository.appDatabase.withTransaction {
                        val current = viewModel.repository.appDatabase.getDao().getDownloadById(downloadItem.downloadId)
                        // Reading the row inside the same transaction as the write keeps the check
                        // and the insert together; a null result means the row is gone, and then
                        // nothing is written.
                        if (current != null && current.status != DownloadStatus.COMPLETED) {
                            viewModel.repository.appDatabase.getDao().insertDownloading(
                                DownloadingEntity(
                                    downloadItem.downloadId, downloadItem.videoSrc, downloadItem.quality
                                    , downloadItem.imageSrc, downloadItem.fileName, downloadItem.fileExtend,
                                    downloadItem.timeDownload, downloadItem.thumbnail, downloadItem.status,
                                    downloadItem.downloadedBytes, downloadItem.totalBytes,
                                    downloadItem.fileSize, downloadItem.createAt,
                                    downloadItem.speed, downloadItem.mediaType, downloadItem.localSrc
                                )
                            )
                        }
                    }
                }
            }
        }
        // This post comes only after every item has been checked, because each transaction is
        // awaited in turn.
        viewModel.listResult.postValue(ResourceData.success(list))
    }

}
