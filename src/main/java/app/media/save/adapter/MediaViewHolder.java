package app.media.save.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.extractor.MediaInfo;

import com.ak41.videodownloader.R;
import com.bumptech.glide.Glide;

import unnamed.ActionClickListener;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final ImageView ivThumbnail;
    public final ImageView ivSave;
    public final ImageView ivShare;

    public MediaViewHolder(MediaAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
        ivSave = itemView.findViewById(R.id.ivSave);
        ivShare = itemView.findViewById(R.id.ivShare);
    }

    public final void bind(MediaInfo item) {
        Glide.with(ivThumbnail).load(item.getPrimarySrc()).into(ivThumbnail);
        ivSave.setSelected(item.exists);
        itemView.setOnClickListener(new ActionClickListener(0, this, item));
        ivSave.setOnClickListener(new ActionClickListener(1, this, item));
        ivShare.setOnClickListener(new ActionClickListener(2, this, item));
    }
}
