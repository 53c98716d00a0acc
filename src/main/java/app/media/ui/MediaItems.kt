@file:JvmName("MediaItems")

package app.media.ui

import app.extractor.MediaExtension

// The Kotlin form the repositories build a library item with; the audio, selection and ad flags start off.
fun MediaItem(
    thumbnail: String,
    path: String,
    duration: Long,
    createdAt: Long,
    fileSize: Long,
    fileName: String,
    fileExtend: MediaExtension,
    mediaType: MediaType,
    isNew: Boolean,
    isPrivate: Boolean,
    link: String,
    mediaId: Long,
    localSrc: String,
): MediaItem = MediaItem(
    thumbnail, path, duration, createdAt, fileSize, fileName, fileExtend, mediaType,
    isNew, isPrivate, link, mediaId, localSrc, false, false, false
)
