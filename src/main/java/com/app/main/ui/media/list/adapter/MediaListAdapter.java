package com.app.main.ui.media.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.extractor.MediaInfo;

import com.ak41.videodownloader.R;

import java.util.ArrayList;
import java.util.List;

// Rows of detected media, one per item, each with a download action.
public final class MediaListAdapter extends RecyclerView.Adapter<MediaViewHolder> {
    public List<MediaInfo> items = new ArrayList<>();
    public MediaActionListener actionListener;

    public final void setItems(List<MediaInfo> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MediaViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media_download, parent, false));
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
