@file:JvmName("MediaLibraryEntities")

package app.data.dao

import app.extractor.MediaExtension
import app.media.ui.MediaType

// The named form Kotlin callers build a row with; a new row's id is its creation time, as download ids are.
fun MediaLibraryEntity(
    fileName: String,
    path: String,
    link: String,
    fileExtend: MediaExtension,
    thumbnail: String,
    fileSize: Long,
    createAt: Long,
    duration: Long,
    mediaType: MediaType,
    isPrivateFile: Boolean,
    isNew: Boolean,
    localSrc: String,
    id: Long = System.currentTimeMillis(),
): MediaLibraryEntity = MediaLibraryEntity(
    id, fileName, path, link, fileExtend, thumbnail, fileSize, createAt, duration, mediaType,
    isPrivateFile, isNew, localSrc
)
