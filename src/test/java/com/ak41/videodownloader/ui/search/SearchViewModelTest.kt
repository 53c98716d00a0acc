package com.ak41.videodownloader.ui.search

import android.os.Looper
import androidx.lifecycle.LiveData
import app.extractor.LocalHttpsServer
import app.settings.SharedPrefsHolder
import com.ak41.videodownloader.module.databaseprovider.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val viewModel = SearchViewModel()
    private val prefs = SharedPrefsHolder.Companion.prefs

    @After
    fun tearDown() = stopKoin()

    private fun <T> await(data: LiveData<T>): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value posted")
    }

    private fun suggestionsFor(query: String): List<String> {
        viewModel.resultList.value = null
        viewModel.searchSuggestion(query)
        return await(viewModel.suggestionLiveData).data.map { it.keyword }
    }

    @Test
    fun aUrlOpensWithASchemeAndWordsAsAQueryOnTheChosenEngine() {
        prefs.put("key_search_engine", "DUCKDUCKGO")
        viewModel.handleSearchAction("example.com/page")
        assertEquals("https://example.com/page", viewModel.urlLiveData.value!!.data)
        viewModel.handleSearchAction("funny cats")
        assertEquals("https://duckduckgo.com/?q=funny+cats", viewModel.urlLiveData.value!!.data)
    }

    @Test
    fun suggestionsComeFromTheChosenProviderAndAreEmptyOnABadAnswerOrWithNone() {
        val server = LocalHttpsServer("google.com")
        try {
            prefs.put("key_search_suggestion", "GOOGLE")
            server.bodies["/complete/search"] = """["cat",["cat videos","cats"]]"""
            assertEquals(listOf("cat videos", "cats"), suggestionsFor("cat"))
            assertEquals("/complete/search?client=chrome&q=cat ", server.requests.last())
            server.bodies["/complete/search"] = "oops"
            assertEquals(emptyList<String>(), suggestionsFor("dog"))
            prefs.put("key_search_suggestion", "NO_SUGGESTION")
            assertEquals(emptyList<String>(), suggestionsFor("cat"))
        } finally {
            server.close()
        }
    }

    @Test
    fun aVisitedLinkIsRecordedOnceAndUpdatedOnTheNextVisit() = runBlocking {
        val dao = AppDatabase.INSTANCE.dao
        viewModel.addHistory("First", "https://a.example/")
        repeat(250) { if (dao.getByLink("https://a.example/") == null) Thread.sleep(20) }
        viewModel.addHistory("Second", "https://a.example/")
        repeat(250) { if (dao.getByLink("https://a.example/")?.title != "Second") Thread.sleep(20) }
        assertEquals("Second", dao.getByLink("https://a.example/")!!.title)
        AppDatabase.INSTANCE.openHelper.readableDatabase.query("SELECT COUNT(*) FROM history").use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
    }
}
