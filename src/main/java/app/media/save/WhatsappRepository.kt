/*
 * Gathers the media in the statuses folder on external storage and turns each file into a
 * MediaInfo. listMediaFiles walks the folder depth-first and returns plain files only.
 * getAllMediaFromWhatsapp keeps files whose extension maps to a MediaType and asks the database
 * whether each one was already saved.
 */
package app.media.save

import android.os.Environment
import app.data.dao.MediaDao
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.media.ui.MediaType
import app.media.util.getVideoDurationFromUri
import app.ui.BaseRepository
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import java.io.File

/**
 * Repository that loads the WhatsApp status media from the device storage.
 */
class WhatsappRepository(val database: AppDatabase) : BaseRepository() {

    /**
     * Recurses into subfolders. A null from listFiles, as for a missing or unreadable folder,
     * counts as empty, so a missing folder yields an empty list.
     */
    fun listMediaFiles(directory: String): List<File> {
        val files = mutableListOf<File>()
        File(directory).listFiles().orEmpty().forEach { fileEntry ->
            if (fileEntry.isFile) {
                files.add(fileEntry)
            } else if (fileEntry.isDirectory) {
                files.addAll(listMediaFiles(fileEntry.absolutePath))
            }
        }
        return files
    }


    suspend fun getAllMediaFromWhatsapp(): List<MediaInfo> {
        val listMedia = mutableListOf<MediaInfo>()
        val directoryPath = "${Environment.getExternalStorageDirectory()!!.absolutePath}" +
            "${File.separator}WhatsApp${File.separator}Media" +
            "${File.separator}.Statuses"
        listMediaFiles(directoryPath).forEach { file ->
            val extension = ".${file.extension}"
            val type = MediaType.fromExtension(extension)
            if (type != null) {
                val fileName = file.name
                val path = file.absolutePath
                val size = file.length()
                val date = file.lastModified()
                // Only IMAGE sets imageSrc and only AUDIO or VIDEO set videoSrc; any other type
                // leaves both null, making availability false.
                val imageSrc = if (type == MediaType.IMAGE) file.absolutePath else null
                // audio or video file
                val videoSrc = if (type == MediaType.AUDIO || type == MediaType.VIDEO) file.absolutePath else null
                // check the file availability
                val fileAvailability =
                    if (imageSrc != null) File(imageSrc).exists()
                    else if (videoSrc != null) File(videoSrc).exists()
                    else false
                // get video duration
                val videoDuration = getVideoDurationFromUri(file.absolutePath)
                val fileExtend = MediaExtension.fromExtension(extension)
                // is saved
                val isSave = database.dao.isSaveMedia(imageSrc
                    ?: videoSrc ?: "null") && fileAvailability
                listMedia.add(
                    MediaInfo(
                        fileName,
                        videoSrc,
                        imageSrc,
                        "",
                        path,
                        fileExtend,
                        type,
                        date,
                        size,
                        videoDuration,
                        false,
                        isSave,
                        videoSrc ?: imageSrc ?: "null"
                    )
                )
            }
        }
        return listMedia
    }
}
