package app.search.engine.adapter;

import android.widget.CompoundButton;

// A tap on a row's check box picks that row: the adapter's onItemClick gets it.
public final class ProviderCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final SuggestionProviderAdapter.SuggestionProviderViewHolder holder;
    private final SearchSuggestions item;
    private final int position;

    public ProviderCheckedChangeListener(SuggestionProviderAdapter.SuggestionProviderViewHolder holder, SearchSuggestions item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SuggestionProviderAdapter adapter = (SuggestionProviderAdapter) holder.getBindingAdapter();
        if (adapter != null && adapter.onItemClick != null) {
            adapter.onItemClick.invoke(position, item);
        }
    }
}
