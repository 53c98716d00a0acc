package app.download.work

import app.data.dao.MediaLibraryEntity
import app.extractor.MediaExtension
import app.media.ui.MediaType
import app.media.util.getVideoDurationFromUri
import app.state.DownloadEventRecord
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import java.io.File

internal class InsertMediaLibraryTask(
        private val task: c.h.a.a) {

	suspend fun  invokeSuspend() {

		val downloadTask = task as c.h.a.c
		val downloadedFile = File(downloadTask.f)
		val parentDirName = try {
			val s = downloadedFile.parent ?: ""
			s.substring(s.lastIndexOf(File.separator)+1, s.length)
		} catch (e: Throwable) {
			null
		}
		val mediaType = MediaType.fromDir(parentDirName)
		if (!downloadedFile.exists() || mediaType == null) return

		val mediaInGallery = MediaLibraryEntity(
				downloadId = downloadTask.p().toLong(),
				title = downloadTask.g,
				mediaId = downloadedFile.path,
				type = MediaExtension.Companion.fromExtension(extension = downloadedFile.extension),
				mimeType = downloadedFile.path,
				size = downloadedFile.length(),
				createTime = downloadedFile.lastModified(),
				duration = getVideoDurationFromUri(downloadTask.f),
				mediaType = mediaType,
				deleted = false,
				downloaded = true,
				url = downloadTask.e,
				localPath = downloadedFile.absolutePath,

				)

		AppDatabase.instance.dao().insertMediaLibrary(mediaInGallery)
		n.a.a.c.b().f(DownloadEventRecord(downloadTask.p(), DownloadEventRecord.DownloadEventType.DOWNLOADED))

	}
}
