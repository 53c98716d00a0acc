package app.media.save.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extractor.MediaInfo;

import com.ak41.videodownloader.R;

import java.util.ArrayList;
import java.util.List;

public final class MediaAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    public MediaActionListener actionListener;

    private final ArrayList<MediaInfo> items = new ArrayList<>();

    public final void setItems(List<MediaInfo> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_whatsapp_media, parent, false));
    }

    @Override
    public void onBindViewHolder(MediaViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
