package app.library.popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.media.ui.MediaItem;
import app.media.ui.MediaType;
import app.media.util.VideoUtilsKt;
import app.ui.SelectionMode;
import app.ui.binding.CheckableItemBinding;

import com.ak41.videodownloader.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The library rows: a tap opens (or toggles in multi-selection), a long press starts multi-selection,
// "more" opens the item's action popup.
public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MediaViewHolder> {
    public final List<MediaItem> items = new ArrayList<>();
    public SelectionMode selectionMode = SelectionMode.SINGLE;
    public LibraryListener listener;
    public Function1<? super List<MediaItem>, Unit> onSelectionChanged;
    public Function1<? super SelectionMode, Unit> onSelectionModeChanged;
    public Function2<? super Integer, ? super MediaItem, Unit> itemClickCallback;

    public final void setItems(List<MediaItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public final List<MediaItem> getSelectedItems() {
        List<MediaItem> selected = new ArrayList<>();
        for (MediaItem item : items) {
            if (item.isMultiSelected) {
                selected.add(item);
            }
        }
        return selected;
    }

    public final void setSelectionMode(SelectionMode mode) {
        selectionMode = mode;
        if (mode == SelectionMode.SINGLE) {
            for (MediaItem item : items) {
                item.isMultiSelected = false;
            }
        }
        notifyDataSetChanged();
        if (onSelectionModeChanged != null) {
            onSelectionModeChanged.invoke(mode);
        }
        publishSelection();
    }

    public final boolean isAllSelected() {
        return !items.isEmpty() && getSelectedItems().size() == items.size();
    }

    public final void selectAll() {
        setAllSelected(true);
    }

    public final void deselectAll() {
        setAllSelected(false);
    }

    private void setAllSelected(boolean selected) {
        for (MediaItem item : items) {
            item.isMultiSelected = selected;
        }
        notifyDataSetChanged();
        publishSelection();
    }

    private void publishSelection() {
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke(getSelectedItems());
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_library, parent, false);
        CheckableItemBinding binding = new CheckableItemBinding((RelativeLayout) root,
                (AppCompatCheckBox) root.findViewById(R.id.cbSelect), (FrameLayout) root.findViewById(R.id.frameThumb),
                (AppCompatImageView) root.findViewById(R.id.ivPlay), (AppCompatImageView) root.findViewById(R.id.ivMore),
                (AppCompatImageView) root.findViewById(R.id.ivThumb), (AppCompatImageView) root.findViewById(R.id.ivNew),
                (LinearLayoutCompat) root.findViewById(R.id.lnInfo), (TextView) root.findViewById(R.id.tvName),
                (TextView) root.findViewById(R.id.tvDuration), (TextView) root.findViewById(R.id.tvSize));
        return new MediaViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        MediaItem item = items.get(position);
        CheckableItemBinding binding = holder.binding;
        binding.titleText.setText(item.fileName);
        binding.detailText.setText(item.mediaType == MediaType.IMAGE ? "" : VideoUtilsKt.formatDuration(item.duration));
        binding.subtitleText.setText(VideoUtilsKt.formatFileSize(item.fileSize));
        VideoUtilsKt.setVisible(binding.centerIcon, item.mediaType != MediaType.IMAGE);
        VideoUtilsKt.setVisible(binding.rightIcon, item.isNew);
        if (item.mediaType != MediaType.AUDIO) {
            Glide.with(binding.leftIcon).load(item.thumbnail).into(binding.leftIcon);
        } else {
            Glide.with(binding.leftIcon).clear(binding.leftIcon);
        }
        boolean multi = selectionMode == SelectionMode.MULTI;
        VideoUtilsKt.setVisible(binding.checkBox, multi);
        VideoUtilsKt.setVisible(binding.ivMore, !multi);
        binding.checkBox.setChecked(item.isMultiSelected);
        binding.rootLayout.setOnClickListener(new ItemClickListener(holder, item, position));
        binding.rootLayout.setOnLongClickListener(new ItemLongClickListener(holder, item));
        binding.ivMore.setOnClickListener(new MoreOptionsClickListener(binding, holder, item));
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final MediaListAdapter outer;
        public final CheckableItemBinding binding;

        public MediaViewHolder(MediaListAdapter outer, CheckableItemBinding binding) {
            super(binding.rootLayout);
            this.outer = outer;
            this.binding = binding;
        }
    }

    public interface LibraryListener {
        void onRename(MediaItem item);

        void onConvertAudio(MediaItem item);

        void onShare(MediaItem item);

        void onAddToPrivate(MediaItem item);

        void onUnlock(MediaItem item);

        void onDelete(MediaItem item);
    }
}
