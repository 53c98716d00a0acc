/*
 * Loads the next page of library media for the view model's current type and sort setting and
 * appends it to the shown list. run holds listLock for its whole body. As a result, the offset
 * read, the offset update and the list changes of one load are never interleaved with another
 * holder of the lock.
 */
package app.library.media

import kotlin.collections.any as containsMatching
import app.util.TargetMatcher
import com.ak41.videodownloader.ui.wraplibrary.library.LibraryViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class LoadMoreDataCoroutine constructor(
    private val viewModel: LibraryViewModel
) : suspend (CoroutineScope) -> Unit {

    constructor(viewModel: LibraryViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run(): Unit = viewModel.listLock.withLock {
        val items = viewModel.repository.loadMedia(
            mediaType = viewModel.mMediaType, pageConfig = viewModel.pageConfig,
            pageSize = viewModel.pageSize, offset = viewModel.offset
        )
        // The offset grows by the whole page, including items skipped below as already present.
        viewModel.offset += items.size
        val currentList = viewModel.mediaList
        for (i in items) {
            // An item is added only if no existing entry matches TargetMatcher for it.
            if (!currentList.containsMatching(TargetMatcher(i))) {
                currentList.add(i)
            }
        }
        viewModel.publishMediaList()
        // dataLoaded is set only after the updated list has been published.
        viewModel.dataLoaded = true
    }

}
