package app.ui.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.extractor.MediaInfo;
import app.media.util.VideoUtilsKt;

import com.ak41.videodownloader.R;

import java.util.ArrayList;
import java.util.List;

// Quality rows of one media item; exactly one row is selected.
public final class DownloadQualityAdapter extends RecyclerView.Adapter<DownloadQualityAdapter.QualityViewHolder> {
    public List<MediaInfo> items = new ArrayList<>();

    public final void setItems(List<MediaInfo> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public QualityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QualityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_quality, parent, false));
    }

    @Override
    public void onBindViewHolder(QualityViewHolder holder, int position) {
        MediaInfo info = items.get(position);
        holder.rbQuality.setText(info.quality != null ? info.quality : info.name);
        holder.rbQuality.setChecked(info.selected);
        holder.tvQualitySize.setText(info.fileSize > 0 ? VideoUtilsKt.formatFileSize(info.fileSize) : "");
        holder.itemView.setOnClickListener(view -> select(info));
        holder.rbQuality.setOnClickListener(view -> select(info));
    }

    private void select(MediaInfo info) {
        for (MediaInfo item : items) {
            item.selected = item == info;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final RadioButton rbQuality;
        public final TextView tvQualitySize;

        public QualityViewHolder(View view) {
            super(view);
            rbQuality = view.findViewById(R.id.rbQuality);
            tvQualitySize = view.findViewById(R.id.tvQualitySize);
        }
    }
}
