package app.webhistory

import app.resource.HistoryListMapper
import com.ak41.videodownloader.ui.webhistory.WebHistoryViewModel

/**
 * Coroutine body of WebHistoryViewModel.refreshData: reloads the first page and
 * replaces the loaded list with it.
 */
suspend fun WebHistoryViewModel.runRefreshData() {
    currentPage = 0
    val newItems = repository.getHistoryItems(pageSize, 0)
    currentPage = newItems.size
    items.clear()
    items.addAll(newItems)
    results.postValue(HistoryListMapper.mapToResource(items))
    canLoadMore = true
}
