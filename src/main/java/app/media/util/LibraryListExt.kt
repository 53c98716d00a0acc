@file:JvmName("LibraryListExt")

package app.media.util

import app.extractor.MediaExtension

fun removeExtension(fileName: String, fileExtend: MediaExtension): String =
    fileName.getFileNameWithoutExtend(fileExtend)

@JvmName("removeExtensionOf")
fun String.removeExtension(fileExtend: MediaExtension): String = getFileNameWithoutExtend(fileExtend)

fun <T> List<T>.containsMatching(predicate: (T) -> Boolean): Boolean = any(predicate)

fun <T> addIfAbsentAt(list: ArrayList<T>, index: Int, value: T, predicate: (T) -> Boolean) =
    list.addOnlyOne(index, value, predicate)
