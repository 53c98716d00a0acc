package app.search.engine.adapter;

import android.widget.CompoundButton;

// A tap on a row's check box picks that row: the adapter's onItemClick gets it.
public final class EngineCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SearchEngineAdapter.SearchEngineViewHolder holder;
    private final SearchSuggestions item;
    private final int position;

    public EngineCheckedChangeListener(SearchEngineAdapter.SearchEngineViewHolder holder, SearchSuggestions item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SearchEngineAdapter adapter = (SearchEngineAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.onItemClick != null) {
            adapter.onItemClick.invoke(position, item);
        }
    }
}
