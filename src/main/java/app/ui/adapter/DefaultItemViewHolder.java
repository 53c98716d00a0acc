/*
 * Holder with a no-op bind, for rows that carry no data; ItemListAdapter skips binding for it.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public class DefaultItemViewHolder<T> extends app.ui.adapter.ItemViewHolder<T> {

    @Override
    public void bind(int position, T item) {
    }

    public DefaultItemViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
