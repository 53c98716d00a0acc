package app.search.engine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.adapter.ItemListAdapter
import app.ui.adapter.ItemViewHolder
import app.ui.binding.SearchEngineItemBinding

class SearchEngineItem(val engine: SearchEngines, var selected: Boolean = false)

// The rows of the search engine dialog, one checked at a time.
class SearchEngineListAdapter : ItemListAdapter<SearchEngineItem, SearchEngineListAdapter.Holder>() {

    fun updateSelection(selected: SearchEngineItem) {
        items.forEachIndexed { index, item ->
            if (item.selected != (item == selected)) {
                item.selected = item == selected
                notifyItemChanged(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(SearchEngineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class Holder(private val binding: SearchEngineItemBinding) : ItemViewHolder<SearchEngineItem>(binding.root) {
        override fun bind(position: Int, item: SearchEngineItem) {
            binding.radioButton.setOnCheckedChangeListener(null)
            binding.radioButton.text = item.engine.nameEngine
            binding.radioButton.isChecked = item.selected
            binding.radioButton.setOnCheckedChangeListener { _, _ -> onItemClick?.invoke(position, item) }
        }
    }
}
