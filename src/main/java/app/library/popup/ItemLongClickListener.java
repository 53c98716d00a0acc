/*
 * Turns a long press in single-selection mode into the start of multi-selection, flagging the
 * pressed item before the mode changes. In every mode the handler returns true, so the long press
 * is consumed.
 */
package app.library.popup;

import android.view.View;

import app.media.ui.MediaItem;
import app.ui.SelectionMode;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MediaListAdapter.MediaViewHolder adapter;
    public final MediaItem item;

    @Override
    public final boolean onLongClick(View view) {
        if (adapter.outer.selectionMode == SelectionMode.SINGLE) {
            item.isMultiSelected = true;
            adapter.outer.setSelectionMode(SelectionMode.MULTI);
        }
        return true;
    }

    public ItemLongClickListener(MediaListAdapter.MediaViewHolder adapter, MediaItem item) {
        this.adapter = adapter;
        this.item = item;
    }
}
