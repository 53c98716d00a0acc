package com.app.main.ui.media.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.download.notify.ImageLoader;
import app.extractor.MediaInfo;

import com.ak41.videodownloader.R;

import unnamed.ActionClickListener;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final MediaListAdapter this$0;
    public final ImageView ivThumb;
    public final TextView tvMediaName;
    public final TextView tvMediaQuality;
    public final ImageView ivDownload;

    public MediaViewHolder(MediaListAdapter adapter, View view) {
        super(view);
        this.this$0 = adapter;
        ivThumb = view.findViewById(R.id.ivThumb);
        tvMediaName = view.findViewById(R.id.tvMediaName);
        tvMediaQuality = view.findViewById(R.id.tvMediaQuality);
        ivDownload = view.findViewById(R.id.ivDownload);
    }

    public final void bind(MediaInfo info) {
        tvMediaName.setText(info.name);
        tvMediaQuality.setText(info.quality);
        ivDownload.setVisibility(info.exists ? View.INVISIBLE : View.VISIBLE);
        ImageLoader.loadImage$default(ImageLoader.INSTANCE, itemView.getContext(), null, ivThumb, info.getDisplaySrc(), 0, 0, R.drawable.ic_holder, false, false, false, null, false, R.drawable.ic_holder, info.mediaType, 4018);
        itemView.setOnClickListener(new ActionClickListener(0, this, info));
        ivDownload.setOnClickListener(new ActionClickListener(1, this, info));
    }
}
