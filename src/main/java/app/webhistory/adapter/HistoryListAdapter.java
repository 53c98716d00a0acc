package app.webhistory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import app.media.util.VideoUtilsKt;
import app.ui.SelectionMode;
import app.ui.adapter.ItemListAdapter;
import app.ui.adapter.ItemViewHolder;

import com.ak41.videodownloader.R;

import download.item.DownloadLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Web history rows. In SINGLE mode a tap picks the page and the row's bin deletes it;
// in MULTI mode a tap checks or unchecks the row.
public final class HistoryListAdapter extends ItemListAdapter<DownloadLink, HistoryListAdapter.HistoryViewHolder> {
    public SelectionMode selectionMode = SelectionMode.SINGLE;
    public Function1<? super DownloadLink, Unit> onDeleteItem;
    public Function1<? super SelectionMode, Unit> onSelectionModeChanged;
    public Function1<? super List<DownloadLink>, Unit> onSelectedItemsChanged;

    public void setSelectionMode(SelectionMode mode) {
        if (mode == SelectionMode.SINGLE) {
            for (DownloadLink item : items) {
                item.checked = false;
            }
        }
        selectionMode = mode;
        notifyDataSetChanged();
        if (onSelectionModeChanged != null) {
            onSelectionModeChanged.invoke(mode);
        }
    }

    public List<DownloadLink> getSelectedItems() {
        ArrayList<DownloadLink> selected = new ArrayList<>();
        for (DownloadLink item : items) {
            if (item.checked) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_web_history, parent, false));
    }

    public final class HistoryViewHolder extends ItemViewHolder<DownloadLink> {
        private final CheckBox cbSelect;
        private final TextView tvTitle;
        private final TextView tvLink;
        private final View ivDelete;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            cbSelect = itemView.findViewById(R.id.cbSelect);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvLink = itemView.findViewById(R.id.tvLink);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }

        @Override
        public void bind(int position, DownloadLink item) {
            boolean multi = selectionMode == SelectionMode.MULTI;
            tvTitle.setText(item.title);
            tvLink.setText(item.link);
            VideoUtilsKt.setVisible(cbSelect, multi);
            VideoUtilsKt.setVisible(ivDelete, !multi);
            cbSelect.setChecked(item.checked);
            itemView.setOnClickListener(view -> {
                if (selectionMode == SelectionMode.MULTI) {
                    item.checked = !item.checked;
                    notifyItemChanged(getBindingAdapterPosition());
                    if (onSelectedItemsChanged != null) {
                        onSelectedItemsChanged.invoke(getSelectedItems());
                    }
                } else if (onItemClick != null) {
                    onItemClick.invoke(getBindingAdapterPosition(), item);
                }
            });
            ivDelete.setOnClickListener(view -> {
                if (onDeleteItem != null) {
                    onDeleteItem.invoke(item);
                }
            });
        }
    }
}
