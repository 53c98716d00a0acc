/*
 * Adapter whose rows live in items, where a null entry marks the loading row. getItemViewType
 * returns TYPE_LOADING for null and TYPE_ITEM otherwise. setData keeps one trailing null across a
 * replacement. Subclasses create the holders, and onBindViewHolder hands each non-null item to
 * ItemViewHolder.bind.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ItemListAdapter<D, H extends app.ui.adapter.ItemViewHolder<D>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<D> items;
    public final int TYPE_LOADING = -101;
    public final int TYPE_ITEM = -100;
    public final int TYPE_FOOTER = -98;

    public Function2<? super Integer, ? super D, Unit> onItemClick;
    public Function2<? super Integer, ? super D, Unit> onItemLongClick;
    public Function1<? super List<? extends D>, Unit> onDataChanged;

    {
        items = new ArrayList<>();
    }

    public void setData(List<? extends D> newData) {
        Intrinsics.checkNotNullParameter(newData, "newData");
        // A null anywhere in the old list leads to exactly one null appended after the new data.
        // For example, [a, null] with newData [x, y, z] becomes [x, y, z, null], four rows. Nulls
        // inside newData stay as extra loading rows.
        boolean hasNullAtLast = items.contains(null);
        items.clear();
        items.addAll(newData);
        if (hasNullAtLast) {
            items.add(null);
        }
        // A full refresh, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null
                ? TYPE_LOADING
                : TYPE_ITEM;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof app.ui.adapter.DefaultItemViewHolder) {
            // Placeholder rows have no data to bind.
        } else {
            // getOrNull yields null for an out-of-range position, so a stale position or a loading
            // row binds nothing.
            D data = CollectionsKt.getOrNull(items, position);
            if (data != null) {
                // An unchecked cast: a non-default holder that is not an ItemViewHolder throws
                // ClassCastException here.
                app.ui.adapter.ItemViewHolder<D> dataHolder = (app.ui.adapter.ItemViewHolder<D>) holder;
                dataHolder.bind(position, data);
            }
        }
    }
}
