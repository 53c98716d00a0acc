package app.download.work

import app.data.dao.MediaLibraryEntity
import app.extractor.MediaExtension
import app.media.ui.MediaType
import app.media.util.getVideoDurationFromUri
import app.state.DownloadEventRecord
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.DownloadTask
import java.io.File
import org.greenrobot.eventbus.EventBus

internal class InsertMediaLibraryTask(
        private val task: BaseDownloadTask) {

	suspend fun  invokeSuspend() {

		val downloadTask = task as DownloadTask
		val downloadedFile = File(downloadTask.path)
		val parentDirName = try {
			val s = downloadedFile.parent ?: ""
			s.substring(s.lastIndexOf(File.separator)+1, s.length)
		} catch (e: Throwable) {
			null
		}
		val mediaType = MediaType.fromDir(parentDirName)
		if (!downloadedFile.exists() || mediaType == null) return

		val mediaInGallery = MediaLibraryEntity(
				downloadId = downloadTask.id.toLong(),
				title = downloadTask.filename,
				mediaId = downloadedFile.path,
				type = MediaExtension.Companion.fromExtension(extension = downloadedFile.extension),
				mimeType = downloadedFile.path,
				size = downloadedFile.length(),
				createTime = downloadedFile.lastModified(),
				duration = getVideoDurationFromUri(downloadTask.path),
				mediaType = mediaType,
				deleted = false,
				downloaded = true,
				url = downloadTask.url,
				localPath = downloadedFile.absolutePath,

				)

		AppDatabase.companion.instance.dao.insertDownload(mediaInGallery)
		EventBus.getDefault().post(DownloadEventRecord(downloadTask.id, DownloadEventRecord.DownloadEventType.DOWNLOADED))

	}
}
