package app.webhistory

import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel
import download.item.DownloadLink
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// The coroutine bodies in the form WebHistoryFragment hands to launchBackground (the last argument is unused).

class RefreshDataCoroutine(private val viewModel: WebHistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runRefreshData()
}

class LoadMoreDataCoroutine(private val viewModel: WebHistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runLoadMoreData()
}

class DeleteAllHistoryCoroutine(private val viewModel: WebHistoryViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runDeleteAllHistory()
}

class DeleteItemsCoroutine(
    private val viewModel: WebHistoryViewModel,
    private val selectedItems: List<DownloadLink>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runDeleteItems(selectedItems)
}
