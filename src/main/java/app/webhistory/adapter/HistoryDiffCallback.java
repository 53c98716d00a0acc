package app.webhistory.adapter;

import androidx.recyclerview.widget.DiffUtil;

import download.item.DownloadLink;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryDiffCallback extends DiffUtil.Callback {
    private final List<DownloadLink> newItems;
    private final List<DownloadLink> oldItems;

    public HistoryDiffCallback(List<DownloadLink> newItems, List<DownloadLink> oldItems) {
        this.newItems = newItems;
        this.oldItems = oldItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return oldItems.get(oldPosition).index == newItems.get(newPosition).index;
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        DownloadLink oldItem = oldItems.get(oldPosition);
        DownloadLink newItem = newItems.get(newPosition);
        return Intrinsics.areEqual(oldItem.link, newItem.link) && Intrinsics.areEqual(oldItem.title, newItem.title)
                && oldItem.timestamp == newItem.timestamp && oldItem.checked == newItem.checked;
    }
}
