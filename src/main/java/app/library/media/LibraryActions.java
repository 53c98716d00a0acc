package app.library.media;

import app.di.ShareHelper;
import app.library.popup.MediaListAdapter;
import app.media.ui.MediaItem;

// A row's "more" popup actions in the public library.
public final class LibraryActions implements MediaListAdapter.LibraryListener {
    public final LibraryFragment fragment;

    public LibraryActions(LibraryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRename(MediaItem item) {
        new RenameHolder(this, item).invoke();
    }

    @Override
    public void onCopy(MediaItem item) {
        new ProgressHolder(this, item).invoke();
    }

    @Override
    public void onShare(MediaItem item) {
        ShareHelper.INSTANCE.shareMedia(fragment, item);
    }

    @Override
    public void onMove(MediaItem item) {
        new DialogHolder(this, item).invoke();
    }

    @Override
    public void onDetails(MediaItem item) {
    }

    @Override
    public void onDelete(MediaItem item) {
        new MediaHolder(this, item).invoke();
    }
}
