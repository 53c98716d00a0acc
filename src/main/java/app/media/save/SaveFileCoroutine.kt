/*
 * Copies a media item's primary source file to downloadDirectory/<type dir>/<name> and reports the
 * outcome through the view model's live data. Any exception from creating folders or copying is
 * caught and posted as an error. On success, it inserts a library record, posts a DOWNLOADED event
 * carrying the new row id on the default EventBus, and reloads the results list.
 */
package app.media.save

import app.data.dao.MediaLibraryEntity
import app.download.notify.StorageUtils
import app.extractor.MediaInfo
import app.resource.ResourceData
import app.state.DownloadEventRecord
import app.state.DownloadEventRecord.DownloadEventType
import com.ak41.videodownloader.ui.whatapp.WhatsappViewModel
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.channels.FileChannel

suspend fun WhatsappViewModel.saveFile(item: MediaInfo) {
    val localSrc = item.primarySrc
    val dir = File(StorageUtils.downloadDirectory + File.separator + item.mediaType.dir + File.separator + item.name)
    // Replace an existing copy together with its library record, while the source is there to copy
    if (dir.exists() && File(localSrc).exists()) {
        dir.delete()
        mRepository.database.dao.deleteMedia(item.name ?: "", item.mediaType)
    }
    val srcFile = File(localSrc)
    var exception: Exception? = null
    try {
        // If mkdirs fails, the error surfaces later as an exception from createNewFile or
        // FileOutputStream.
        if (dir.parentFile != null && (dir.parentFile?.exists() == false)) {
            dir.parentFile?.mkdirs()
        }
        if (!dir.exists()) {
            dir.createNewFile()
        }
        var inputChannel: FileChannel? = null
        var outputChannel: FileChannel? = null
        try {
            inputChannel = FileInputStream(srcFile).channel
            outputChannel = FileOutputStream(dir).channel
            // FileOutputStream truncates the target, so the copy from position 0 replaces any
            // earlier content.
            outputChannel.transferFrom(inputChannel, 0, inputChannel!!.size())
        } finally {
            inputChannel?.close()
            outputChannel?.close()
        }
    } catch (e: Exception) {
        // The exception is kept so that exactly one of the error or success results is posted
        // afterwards.
        exception = e
    }
    if (exception != null) {
        events.postValue(ResourceData.error(exception.message ?: "", exception))
    } else {
        events.postValue(ResourceData.success(true))

        val mediaLibrary = MediaLibraryEntity(
            System.currentTimeMillis(),
            item.name ?: "",
            dir.absolutePath,
            "",
            item.fileExtend,
            item.thumbnail ?: "",
            item.fileSize,
            item.createAt,
            item.duration,
            item.mediaType,
            false,
            true,
            item.localSrc
        )
        // This overrides the localSrc given to the constructor, so the record points at the file
        // that was actually copied.
        mediaLibrary.localSrc = item.primarySrc
        val mediaDao = mRepository.database.dao
        val id = mediaDao.insertDownload(mediaLibrary)
        EventBus.getDefault().post(DownloadEventRecord(id, DownloadEventType.DOWNLOADED))
        refresh()
    }
}

suspend fun WhatsappViewModel.refresh() {
    // Reposts the whole WhatsApp media list as the new result.
    results.postValue(ResourceData.success(mRepository.getAllMediaFromWhatsapp()))
}
