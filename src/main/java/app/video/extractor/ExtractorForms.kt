package app.video.extractor

import app.extractor.LinkInfo
import app.extractor.MediaExtension
import app.extractor.MediaInfo
import app.media.ui.MediaType

// The Kotlin names these extractors use for LinkInfo, MediaItem and MediaInfo.
val LinkInfo.name: String get() = title

val LinkInfo.cookie: String? get() = linkPage

fun LinkInfo(url: String, name: String?, cookie: String?) = app.extractor.LinkInfo(url, name, cookie)

fun MediaItem(subItems: ArrayList<MediaInfo> = ArrayList(), fileName: String?) = app.extractor.MediaItem(subItems, fileName, null, 0L)

fun MediaInfo(
    fileName: String?,
    remoteUrl: String?,
    streamingUrl: String?,
    thumbnailUrl: String?,
    title: String?,
    mediaType: MediaType,
    mediaExtension: MediaExtension,
    createdAt: Long,
    sizeInBytes: Long,
    downloadedBytes: Long,
    isSelected: Boolean = false,
    isDownloaded: Boolean,
    headers: String,
) = app.extractor.MediaInfo(
    fileName, streamingUrl, thumbnailUrl, title, remoteUrl, mediaExtension, mediaType,
    createdAt, sizeInBytes, downloadedBytes, isSelected, isDownloaded, headers,
)
