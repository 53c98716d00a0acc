/*
 * Handles a tap on one media row according to the adapter's selection mode. In multi mode it
 * toggles the matching entries and reports the whole selection; otherwise it forwards the tap with
 * the position captured when the listener was made.
 */
package app.library.popup;

import android.view.View;

import app.media.ui.MediaItem;
import app.ui.SelectionMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final MediaListAdapter.MediaViewHolder adapter;
    public final MediaItem item;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Entries are matched by mediaId, not by reference, so every entry sharing the tapped id
        // toggles; null entries are skipped.
        if (adapter.outer.selectionMode == SelectionMode.MULTI) {
            MediaItem mediaInfo = this.item;
            Objects.requireNonNull(adapter.outer);
            Intrinsics.checkNotNullParameter(mediaInfo, "item");
            Iterator<MediaItem> iterator = adapter.outer.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                MediaItem item2 = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only after wrapping past Integer.MAX_VALUE. The loop then
                // throws instead of notifying a bad position.
                if (index < 0) {
                    // index overflow
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                long itemId = mediaInfo.mediaId;
                if (item2 != null && itemId == item2.mediaId) {
                    item2.isMultiSelected = !item2.isMultiSelected;
                    // The non-null payload asks for a partial rebind of that row.
                    adapter.outer.notifyItemChanged(index, Unit.INSTANCE);
                }
                index = nextIndex;
            }
            Function1 onSelectionChanged = adapter.outer.onSelectionChanged;
            if (onSelectionChanged != null) {
                // Rebuilt on each tap, so the callback always gets the full current selection, for
                // example an empty list once the last selected entry is untoggled.
                Collection<MediaItem> selectedItems = new ArrayList<>();
                for (MediaItem mediaItem : adapter.outer.items) {
                    if (mediaItem != null && mediaItem.isMultiSelected) {
                        selectedItems.add(mediaItem);
                    }
                }
                onSelectionChanged.invoke(CollectionsKt.toList(selectedItems));
            }
        } else {
            Function2 itemClickCallback = adapter.outer.itemClickCallback;
            if (itemClickCallback != null) {
                itemClickCallback.invoke(position, this.item);
            }
        }
    }

    public ItemClickListener(MediaListAdapter.MediaViewHolder adapter, MediaItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }
}
