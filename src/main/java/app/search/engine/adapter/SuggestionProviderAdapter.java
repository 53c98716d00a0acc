/*
 * Shows search suggestion providers as checkbox rows in a RecyclerView, with the chosen provider
 * marked selected. updateSelection sets each item's selected flag by equality with the chosen item
 * and refreshes only the rows whose flag changed. bind then shows that flag in the checkbox and
 * attaches a listener that carries the row's item and position.
 */
package app.search.engine.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ItemListAdapter;
import app.ui.adapter.ItemViewHolder;
import app.ui.binding.SearchEngineItemBinding;

import com.ak41.videodownloader.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SuggestionProviderAdapter extends ItemListAdapter<SearchSuggestions, SuggestionProviderAdapter.SuggestionProviderViewHolder> {
    /**
     * Walks a copy of items, so the loop sees a fixed snapshot. Items equal to the argument become
     * selected and all others are cleared: choosing B in [A selected, B] clears row 0 and selects
     * row 1, notifying both.
     */
    public final void updateSelection(SearchSuggestions suggestions) {
        int index = 0;
        for (Object next : CollectionsKt.toList(this.items)) {
            int nextIndex = index + 1;
            // The else branch runs only if the counter wraps past Integer.MAX_VALUE, and it
            // throws.
            if (index >= 0) {
                SearchSuggestions item = (SearchSuggestions) next;
                boolean isSame = Intrinsics.areEqual(suggestions, item);
                // Rows already in the right state are skipped, so they are not redrawn.
                if (isSame && !item.selected) {
                    item.selected = isSame;
                    notifyItemChanged(index);
                } else if (!isSame && item.selected) {
                    item.selected = false;
                    notifyItemChanged(index);
                }
                index = nextIndex;
            } else {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Passing false for attach is required because RecyclerView adds the row view to the
        // parent itself.
        SearchEngineItemBinding inflate = SearchEngineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "AdapterSearchEngineItemB….context), parent, false)");
        return new SuggestionProviderViewHolder(inflate);
    }

    public final class SuggestionProviderViewHolder extends ItemViewHolder<SearchSuggestions> {
        public final SearchEngineItemBinding binding;

        public SuggestionProviderViewHolder(SearchEngineItemBinding searchEngineItemBinding) {
            super(searchEngineItemBinding.rootLayout);
            Intrinsics.checkNotNullParameter(searchEngineItemBinding, "viewBiding");
            FrameLayout root = searchEngineItemBinding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(root, "viewBiding.root");
            this.binding = searchEngineItemBinding;
        }

        @Override
        public void bind(int position, SearchSuggestions obj) {
            SearchSuggestions suggestions = (SearchSuggestions) obj;
            Intrinsics.checkNotNullParameter(suggestions, "data");
            CheckBox checkBox = this.binding.radioButton;
            Intrinsics.checkNotNullExpressionValue(checkBox, "radioEngine");
            FrameLayout frameLayout = this.binding.rootLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "root");
            // The label is the localized powered_by text, a space, then the provider name.
            checkBox.setText(frameLayout.getContext().getString(R.string.powered_by) + " " + suggestions.suggestion.getNameSuggestion());
            // The old listener is removed first because setChecked would otherwise fire the
            // listener left from an item this recycled view showed earlier.
            this.binding.radioButton.setOnCheckedChangeListener(null);
            CheckBox checkBox2 = this.binding.radioButton;
            Intrinsics.checkNotNullExpressionValue(checkBox2, "radioEngine");
            checkBox2.setChecked(suggestions.selected);
            // The new listener captures this row's item and position.
            this.binding.radioButton.setOnCheckedChangeListener(new ProviderCheckedChangeListener(this, suggestions, position));
        }
    }
}
