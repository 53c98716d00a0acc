package app.library.media;

import android.content.Context;
import android.content.Intent;

import app.media.ui.MediaItem;

import com.ak41.videodownloader.ui.detailmedia.audio_video.DetailVideoPlayerActivity;
import com.ak41.videodownloader.ui.detailmedia.image.ImageDetailActivity;

import l.n_2;
import l.u.b.a;
import l.u.c.j_2;
import l.u.c.k_2;

public final class OpenMediaAction extends k_2 implements a {
    public final OpenHolder parent;
    public final MediaItem media;

    public OpenMediaAction(OpenHolder openHolder, MediaItem mediaItem) {
        super(0);
        this.parent = openHolder;
        this.media = mediaItem;
    }

    @Override
    public Object invoke() {
        LibraryFragment libraryFragment = this.parent.fragment;
        MediaItem mediaItem = this.media;
        j_2.e(libraryFragment, "context");
        j_2.e(mediaItem, "media");
        int ordinal = mediaItem.mediaType.ordinal();
        if (ordinal == 0) {
            libraryFragment.startActivity(DetailVideoPlayerActivity.companion.createIntent(libraryFragment.hostContext(), mediaItem));
        } else if (ordinal == 1) {
            libraryFragment.startActivity(DetailVideoPlayerActivity.companion.createIntent(libraryFragment.hostContext(), mediaItem));
        } else if (ordinal == 2) {
            ImageDetailActivity.Companion companion = ImageDetailActivity.companion;
            Context hostContext = libraryFragment.hostContext();
            if (companion != null) {
                j_2.e(mediaItem, "media");
                Intent intent = new Intent(hostContext, ImageDetailActivity.class);
                intent.putExtra("extra_media_info", mediaItem);
                libraryFragment.startActivity(intent);
            } else {
                throw null;
            }
        }
        return n_2.a;
    }
}
