package app.search.suggestion

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter.ItemListAdapter
import app.ui.adapter.ItemViewHolder
import com.ak41.videodownloader.R

// The search suggestions under the address bar; a tap goes to onItemClick.
class SuggestionAdapter : ItemListAdapter<SuggestionItem, SuggestionAdapter.SuggestionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SuggestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_suggestion, parent, false) as TextView)

    inner class SuggestionViewHolder(private val tvKeyword: TextView) : ItemViewHolder<SuggestionItem>(tvKeyword) {
        override fun bind(position: Int, item: SuggestionItem) {
            tvKeyword.text = item.keyword
            tvKeyword.setOnClickListener { onItemClick?.invoke(position, item) }
        }
    }
}
