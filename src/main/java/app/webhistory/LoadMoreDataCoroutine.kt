package app.webhistory

import app.resource.HistoryListMapper
import app.util.ItemMatcher
import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel

/**
 * Coroutine body of WebHistoryViewModel.loadMoreData: loads the next page and appends
 * the items that are not in the list yet.
 */
suspend fun WebHistoryViewModel.runLoadMoreData() {
    val newItems = repository.getHistoryItems(pageSize, currentPage)
    currentPage += newItems.size
    newItems.forEach { newItem ->
        if (!items.any(ItemMatcher(newItem))) {
            items.add(newItem)
        }
    }
    results.postValue(HistoryListMapper.mapToResource(items))
    canLoadMore = true
}
