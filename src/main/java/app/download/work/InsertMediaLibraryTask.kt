/*
 * Adds a finished download to the media library table. The folder containing the downloaded file
 * decides its media type. Files that no longer exist, or whose folder maps to no type, are skipped
 * without any event. Otherwise a library row is built from the task and the file, with its size,
 * timestamps and video duration. The row is stored, and a DOWNLOADED event is posted under the
 * task's id.
 */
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

		// The cast throws if the task is not a DownloadTask.
		val downloadTask = task as DownloadTask
		val downloadedFile = File(downloadTask.path)
		// The last path segment of the parent folder is taken, so "/storage/x/Videos/a.mp4" yields
		// "Videos"; any exception yields null.
		val parentDirName = try {
			val s = downloadedFile.parent ?: ""
			s.substring(s.lastIndexOf(File.separator)+1, s.length)
		} catch (e: Throwable) {
			null
		}
		val mediaType = MediaType.fromDir(parentDirName)
		if (!downloadedFile.exists() || mediaType == null) return

		val mediaInGallery = MediaLibraryEntity(
				downloadTask.id.toLong(),
				downloadTask.filename,
				downloadedFile.path,
				downloadTask.url,
				MediaExtension.fromExtension(downloadedFile.extension),
				downloadedFile.path,
				downloadedFile.length(),
				downloadedFile.lastModified(),
				getVideoDurationFromUri(downloadTask.path),
				mediaType,
				false,
				true,
				downloadedFile.absolutePath,

				)

		AppDatabase.companion.instance.dao.insertDownload(mediaInGallery)
		// The event carries the same id used as the row's key, so listeners can match it to the
		// stored entry.
		EventBus.getDefault().post(DownloadEventRecord(downloadTask.id.toLong(), DownloadEventRecord.DownloadEventType.DOWNLOADED))

	}
}
