package com.ak41.videodownloader.ui.search

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.media.util.makeValidUrl
import app.resource.ResourceData
import app.search.suggestion.SuggestionItem
import app.settings.AppPrefs
import app.ui.search.AddHistoryCoroutine
import app.ui.search.SearchRepository
import app.ui.search.SearchSuggestionFetcher
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder

class SearchViewModel : ViewModel() {

    val repository = SearchRepository(AppDatabase.companion.instance)

    @JvmField
    val resultList = MutableLiveData<ResourceData<List<SuggestionItem>>>()

    val suggestionLiveData: LiveData<ResourceData<List<SuggestionItem>>> get() = resultList

    val urlLiveData = MutableLiveData<ResourceData<String>>()

    fun searchSuggestion(query: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = SearchSuggestionFetcher(this, query, null) as suspend CoroutineScope.() -> Unit)
    }

    // A URL opens as typed (with a scheme); anything else is a query on the chosen search engine.
    fun handleSearchAction(text: String) {
        val url = if (Patterns.WEB_URL.matcher(text).matches()) text.makeValidUrl() else AppPrefs.getSearchEngine().url + URLEncoder.encode(text, "UTF-8")
        urlLiveData.value = ResourceData.success(url)
    }

    fun addHistory(title: String?, url: String?) {
        viewModelScope.launch(Dispatchers.IO) { AddHistoryCoroutine(this@SearchViewModel, title, url).addHistory() }
    }
}
