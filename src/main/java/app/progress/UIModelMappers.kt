package app.progress

import app.data.dao.DownloadingEntity
import app.data.dao.MediaLibraryEntity
import app.media.ui.MediaItem
import download.item.DownloadItem

// DownloadItem takes the row's values in the table's column order, as ProgressFragment and RefreshDataCoroutine map them.
fun DownloadingEntity.mapToUIModel() = DownloadItem(
    downloadId, videoSrc, quality, imageSrc, fileName, fileExtend, timeDownload, thumbnail, status,
    progressBytes, totalBytes, fileSize, createAt, speed, localSrc, mediaType
)

fun MediaLibraryEntity.mapToUIModel() = MediaItem(
    thumbnail, path, duration, createAt, fileSize, fileName, fileExtend, mediaType, isNew,
    isPrivateFile, link, id, localSrc, false, false, false
)
