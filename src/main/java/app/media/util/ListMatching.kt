package app.media.util

fun <T> containsMatching(items: List<T>, predicate: (T) -> Boolean): Boolean = items.any(predicate)
