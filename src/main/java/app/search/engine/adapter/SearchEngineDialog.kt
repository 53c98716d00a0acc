package app.search.engine.adapter

import android.app.Dialog
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.settings.AppPrefs

// Lists the search engines; the one picked is saved and handed to onSelected.
class SearchEngineDialog(context: Context) : Dialog(context) {
    var onSelected: ((SearchEngineItem) -> Unit)? = null
    val adapter = SearchEngineListAdapter()

    init {
        adapter.setData(SearchEngines.values().map { SearchEngineItem(it) })
        adapter.onItemClick = { _, item ->
            adapter.updateSelection(item)
            AppPrefs.setSearchEngine(item.engine)
            onSelected?.invoke(item)
            dismiss()
        }
        setContentView(RecyclerView(context).also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        })
    }
}
