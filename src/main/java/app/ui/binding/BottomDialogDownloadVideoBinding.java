package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomDialogDownloadVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout containerThumb;
    @NonNull
    public final FrameLayout frameAds;
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivThumbnailVideo;
    @NonNull
    public final RecyclerView rcvQuality;
    @NonNull
    public final TextView tvDownload;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvFileSize;
    @NonNull
    public final TextView tvTitleDialog;
    @NonNull
    public final TextView tvTitleVideo;

    public BottomDialogDownloadVideoBinding(
            @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout containerThumb,
            @NonNull FrameLayout frameAds,
            @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivThumbnailVideo,
            @NonNull RecyclerView rcvQuality,
            @NonNull TextView tvDownload,
            @NonNull TextView tvDuration,
            @NonNull TextView tvFileSize,
            @NonNull TextView tvTitleDialog,
            @NonNull TextView tvTitleVideo
    ) {
        this.root = root;
        this.containerThumb = containerThumb;
        this.frameAds = frameAds;
        this.ivClose = ivClose;
        this.ivThumbnailVideo = ivThumbnailVideo;
        this.rcvQuality = rcvQuality;
        this.tvDownload = tvDownload;
        this.tvDuration = tvDuration;
        this.tvFileSize = tvFileSize;
        this.tvTitleDialog = tvTitleDialog;
        this.tvTitleVideo = tvTitleVideo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
