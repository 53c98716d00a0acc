package app.search.engine.adapter

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppPrefs

// Lists the suggestion providers; the one picked is saved and handed to onSelected.
class SearchSuggestionDialog(context: Context) : Dialog(context) {
    var onSelected: ((SearchSuggestions) -> Unit)? = null
    val adapter = SuggestionProviderAdapter()

    init {
        adapter.setData(SearchSuggestions.SuggestionProvider.values().map { SearchSuggestions(it) })
        adapter.onItemClick = { _, item ->
            adapter.updateSelection(item)
            AppPrefs.setSearchSuggestion(item.suggestion)
            onSelected?.invoke(item)
            dismiss()
        }
        setContentView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        })
    }
}
