/*
 * Saves a page visit to history through the view model's repository, unless the title or the link
 * is null.
 */
package app.ui.search

import com.ak41.videodownloader.ui.search.SearchViewModel

class AddHistoryCoroutine(private val viewModel: SearchViewModel, private val title: String?, private val link: String?) {
    suspend fun addHistory() {
        if (title != null && link != null) viewModel.repository.insertViewHistory(title, link)
    }
}
