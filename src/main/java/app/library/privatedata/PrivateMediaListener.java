package app.library.privatedata;

import app.library.popup.MediaListAdapter;
import app.media.ui.MediaItem;

import kotlin.collections.CollectionsKt;

// A row's "more" popup actions in the private library: unlock and delete.
public final class PrivateMediaListener implements MediaListAdapter.LibraryListener {
    public final PrivateLibraryFragment fragment;

    public PrivateMediaListener(PrivateLibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRename(MediaItem item) {
    }

    @Override
    public void onConvertAudio(MediaItem item) {
    }

    @Override
    public void onShare(MediaItem item) {
    }

    @Override
    public void onAddToPrivate(MediaItem item) {
    }

    @Override
    public void onUnlock(MediaItem item) {
        new MediaBatchConfirmListener(this, CollectionsKt.listOf(item)).invoke();
    }

    @Override
    public void onDelete(MediaItem item) {
        new MediaItemConfirmListener(this, item).invoke();
    }
}
