/*
 * Copies the audio track of a media item into an M4A file in the audio folder of the download
 * directory, then records the result in the library. run posts START, copies samples from a
 * MediaExtractor into a MediaMuxer while posting PROGRESS percentages, and checks the view model's
 * cancel flag before each sample. On cancel it deletes the partial file and posts FORCE_STOP. On
 * success it scans the file, replaces any library row for that path and posts COMPLETE. An
 * exception thrown anywhere in this sequence is posted as an error on the same actionEvent.
 */
package app.library.media

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaMuxer
import android.media.MediaScannerConnection
import android.net.Uri
import app.data.dao.MediaLibraryEntity
import app.download.notify.StorageUtils
import app.extractor.MediaExtension
import app.media.ui.MediaItem
import app.media.ui.MediaType
import app.media.util.getFileNameWithoutExtend as removeExtension
import app.resource.ResourceData
import download.progress.DataProgress
import download.progress.ProgressStatus
import app.util2.StringHelper
import com.ak41.videodownloader.MyApplication
import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel
import java.io.File
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ConvertToAudioCoroutine constructor(
    private val viewModel: LibraryViewModel,
    private val item: MediaItem
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: LibraryViewModel, item: MediaItem, completion: Continuation<*>?) : this(viewModel, item)

    /**
     * Because the class is a suspend function of CoroutineScope, an instance can be passed as a
     * coroutine block, and invoke simply runs run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()
    object MediaScanListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {
            val message = "scan $path uri $uri"
            val stackTraceElement = Throwable().stackTrace[1]
        }
    }
    suspend fun run() {
        viewModel.actionEvent.postValue(ResourceData.success(DataProgress(0, ProgressStatus.START)))
        var outputFileName = ""
        try {
            // mkdirs also creates any missing parent folders, and nothing checks its result.
            val directory = "${StorageUtils.downloadDirectory}${File.separator}${MediaType.AUDIO}"
            val directoryFile = File(directory)
            if (!directoryFile.exists()) {
                directoryFile.mkdirs()
            }

            val extractor = MediaExtractor()
            extractor.setDataSource(File(item.path).absolutePath)
            // The muxer gets the same format the view model selected, so samples are copied
            // without decoding or re-encoding.
            val audioFormat = viewModel.selectAudioTrack(extractor)

            val fileName = "audio_convert_" + item.fileName.removeExtension(item.fileExtend)
            // The name comes from the source file's name, so converting the same source twice
            // writes to the same path.
            outputFileName = "${StorageUtils.downloadDirectory}${File.separator}${MediaType.AUDIO}${File.separator}${fileName}${MediaExtension.M4A.extend}"
            viewModel.showLongLog(outputFileName)
            val muxer = MediaMuxer(outputFileName, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            // MediaMuxer needs every track added before start, and accepts samples only after it.
            val audioTrackIndex = muxer.addTrack(audioFormat)
            muxer.start()

            // One reusable 1 MiB buffer serves all samples, and readSampleData fills it from
            // offset 0 each time.
            val buffer = ByteBuffer.allocate(1024 * 1024)
            val bufferInfo = MediaCodec.BufferInfo()
            var sampleSize:Int

            while (true) {
                // Conversion was stopped by the user: discard the partial output
                if (viewModel.isConvertCancelled) {
                    muxer.release()
                    extractor.release()
                    // Percent uses the time of the last sample written, with microseconds divided
                    // by 1000 to compare against duration. For example, 5,000,000 µs with a
                    // duration of 10,000 gives 50. If the conversion is cancelled before any
                    // sample, the time is 0 and so is the percent.
                    val percent = (bufferInfo.presentationTimeUs.toFloat() / 1000 *100 / item.duration).toInt()
                    viewModel.actionEvent.postValue(ResourceData.success(
                        DataProgress(percent, ProgressStatus.FORCE_STOP))
                    )
                    val outputFile = File(outputFileName)
                    if (outputFile.exists()) outputFile.delete()
                    // Resetting the flag here lets the next conversion run instead of stopping on
                    // its first pass.
                    viewModel.isConvertCancelled = false
                    return
                }
                sampleSize = extractor.readSampleData(buffer, 0)
                // A negative size means the extractor has no more samples.
                if (sampleSize < 0) {
                    break
                }
                bufferInfo.presentationTimeUs = extractor.sampleTime
                bufferInfo.flags = extractor.sampleFlags
                bufferInfo.size = sampleSize
                viewModel.showLog(bufferInfo.presentationTimeUs.toString())
                // bufferInfo carries this sample's time, flags and size exactly as the extractor
                // reported them.
                muxer.writeSampleData(audioTrackIndex, buffer, bufferInfo)
                extractor.advance()
                // Uses the same percent formula as the cancel branch, based on the sample just
                // written.
                val percent = (bufferInfo.presentationTimeUs.toFloat() / 1000 *100 / item.duration).toInt()
                viewModel.actionEvent.postValue(ResourceData.success(
                    DataProgress(percent, ProgressStatus.PROGRESS)
                ))
            }
            val stackTraceElement = Throwable().stackTrace[1]
            // Releasing the muxer finishes the file before its length is read for the entity
            // below.
            muxer.release()
            extractor.release()

            val entity = MediaLibraryEntity(
                createAt = System.currentTimeMillis(),
                fileName = fileName,
                path = outputFileName,
                link = "",
                fileExtend = MediaExtension.M4A,
                thumbnail = "",
                duration = item.duration,
                fileSize = File(outputFileName).length(),
                isNew = true,
                isPrivateFile = false,
                mediaType = MediaType.AUDIO,
                localSrc = outputFileName
            )
            // Hands the new file to the media scanner so it becomes visible outside the app.
            MediaScannerConnection.scanFile(
                MyApplication.instance, arrayOf(entity.path), null, MediaScanListener
            )
            // Deleting by path first keeps a single row per output file when the same source is
            // converted again.
            viewModel.repository.database.dao.deleteMediaByPath(outputFileName)
            viewModel.repository.insertMedia(entity)
            viewModel.actionEvent.postValue(ResourceData.success(
                DataProgress(100, ProgressStatus.COMPLETE)
            ))
        } catch (e: Exception) {
            val stackTraceElement = StringHelper.stackTraceOfException(e)[1]
            // A null exception message becomes an empty string.
            viewModel.actionEvent.postValue(ResourceData.error(
                e.message ?: "",
                e
            ))
        }
    }
}
